/*
 * Shows or hides a bottom-anchored child depending on how far a nested-scrolling target has
 * scrolled, using Material's HideBottomViewOnScrollBehavior slide animations. onNestedScroll keeps
 * a running offset in accumulatedScroll and re-syncs it from the target where it can.
 * updateScrollPosition lets callers reset that offset, and onLayoutChild hides the child while the
 * offset is zero.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.telefonica.nestedscrollwebview.NestedScrollWebView

/**
 * Accumulates the target's vertical scroll and toggles the child against [scrollThreshold].
 */
class ScrollToTopBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HideBottomViewOnScrollBehavior<V>(context, attrs) {

    /**
     * The child is shown only when the offset is above this value, so with 0 any positive offset
     * counts.
     */
    var scrollThreshold = 0
    private var accumulatedScroll = 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Resync with the target's own offset when it drifted from the accumulated value
        if (target is ScrollingView && target.computeVerticalScrollOffset() != accumulatedScroll + dyConsumed) {
            // The target has already scrolled by dyConsumed, which is added back below.
            accumulatedScroll = target.computeVerticalScrollOffset() - dyConsumed
        } else if (target is NestedScrollWebView) {
            // This branch is reached only when the target is not a ScrollingView, or when its
            // offset already matched; scrollY does the same job for the web view.
            if (target.scrollY != accumulatedScroll + dyConsumed) {
                accumulatedScroll = target.scrollY - dyConsumed
            }
        }
        // Example: accumulated 100, dyConsumed 20 and target offset 300 give 280 above, then 300
        // here.
        accumulatedScroll += dyConsumed
        val scroll = accumulatedScroll
        // Example: with threshold 200, an offset of 300 shows the child, while any call with
        // dyConsumed 0 hides it whatever the offset.
        if (dyConsumed != 0 && scroll > scrollThreshold) {
            slideUp(child)
        } else {
            slideDown(child)
        }
    }

    fun updateScrollPosition(child: V, scrollPosition: Int = 0) {
        accumulatedScroll = scrollPosition
        slideDown(child)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int,
    ): Boolean {
        return super.onLayoutChild(parent, child, layoutDirection).also {
            if (accumulatedScroll == 0) slideDown(child, false)
        }
    }
}
