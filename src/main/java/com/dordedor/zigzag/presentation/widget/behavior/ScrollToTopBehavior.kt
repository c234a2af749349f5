/*
 * A coordinator behavior that keeps its child slid off screen near the top of a scrolling target
 * and brings it in once the tracked vertical offset passes hideOffsetY. The offset is counted from
 * nested-scroll deltas but resynchronised with the target's own position when the target is a
 * ScrollingView or NestedScrollWebView. Callers can set the offset directly through reset.
 */
package com.dordedor.zigzag.presentation.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.telefonica.nestedscrollwebview.NestedScrollWebView

class ScrollToTopBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HideBottomViewOnScrollBehavior<V>(context, attrs) {

    var hideOffsetY: Int = 0
    private var scrollOffset: Int = 0

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val handled = super.onLayoutChild(parent, child, layoutDirection)
        // An offset of zero hides the child at layout without animation, so it starts out of view.
        if (scrollOffset == 0) slideDown(child, false)
        return handled
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // 타겟의 실제 스크롤 위치와 어긋나면 동기화
        if (target is ScrollingView && target.computeVerticalScrollOffset() != scrollOffset + dyConsumed) {
            // Example: stored offset 100, target offset 300, dyConsumed 20, so the offset becomes
            // 280, and the addition below brings it to 300, matching the target.
            scrollOffset = target.computeVerticalScrollOffset() - dyConsumed
        } else if (target is NestedScrollWebView) {
            if (target.scrollY != scrollOffset + dyConsumed) {
                scrollOffset = target.scrollY - dyConsumed
            }
        }

        scrollOffset += dyConsumed

        // Example: hideOffsetY 500 and offset 520 after a nonzero scroll show the child; a zero
        // dyConsumed hides it even past the threshold.
        if (dyConsumed != 0 && scrollOffset > hideOffsetY) {
            slideUp(child)
        } else {
            slideDown(child)
        }
    }

    /**
     * Lets the owner jump the tracked offset, such as after scrolling the target to the top, and
     * hides the child at once.
     */
    fun reset(child: V, scrollOffset: Int = 0) {
        this.scrollOffset = scrollOffset
        slideDown(child)
    }
}
