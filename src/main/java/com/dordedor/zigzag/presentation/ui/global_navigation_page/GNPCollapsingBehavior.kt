package com.dordedor.zigzag.presentation.ui.global_navigation_page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class GNPCollapsingBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Ignores pre-scroll for downward drags (dy < 0), so the app bar is not expanded before the
     * scrolling child has consumed the scroll. Other drags are handled as usual.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // A negative dy returns without touching consumed, so the child receives the whole delta
        // before the app bar can expand.
        if (dy < 0) {
            return
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
