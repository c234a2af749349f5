/*
 * Sizes the scrolling child so that it fills exactly the space left below an AppBarLayout in a
 * CoordinatorLayout. The height is recomputed on every change to that app bar, before the standard
 * scrolling behavior positions the child.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * 가변 Height 지원을 위한 ScrollingViewBehavior.
 *
 */
internal class AdaptiveHeightScrollingViewBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        (dependency as? AppBarLayout)?.let {
            // The app bar's bottom edge is its height plus its current y, which goes negative as
            // it scrolls up; height 200 at y -50 gives 150.
            val topOfChild = dependency.height.toFloat() + dependency.y

            // A parent of 1000 with that edge at 150 gives 850.
            val bottomWithOffset = (parent.height - topOfChild).toInt().coerceAtLeast(0)
            val lp = child.layoutParams

            lp.height = bottomWithOffset
            child.requestLayout()
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }
}
