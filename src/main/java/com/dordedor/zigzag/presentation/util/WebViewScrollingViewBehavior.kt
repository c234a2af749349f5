/*
 * Resizes the scrolling child to the height left below the AppBarLayout, recomputed each time the
 * app bar moves or resizes, then defers to the standard ScrollingViewBehavior. Its computation is
 * the same as AdaptiveHeightScrollingViewBehavior's.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * WebView 버그 대응을 위한 임시 코드이므로, 다른 용도로 사용하지 않습니다.
 */
@Deprecated("WebView 버그 대응을 위한 임시 코드이므로, 다른 용도로 사용하지 않습니다.")
internal class WebViewScrollingViewBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        (dependency as? AppBarLayout)?.let {
            // The app bar's bottom edge is its height plus its y, which goes negative once it
            // scrolls up.
            val topOfChild = dependency.height.toFloat() + dependency.y

            // toInt truncates the remaining space, and the clamp gives a zero-height child when
            // the app bar extends past the parent.
            val bottomWithOffset = (parent.height - topOfChild).toInt().coerceAtLeast(0)
            val lp = child.layoutParams

            lp.height = bottomWithOffset
            child.requestLayout()
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }
}
