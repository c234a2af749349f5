/*
 * Snaps a horizontal RecyclerView so that the target item's leading edge lines up with the list's
 * start padding plus offset, rather than being centred. The inherited findSnapView picks the
 * target view. calculateDistanceToFinalSnap turns that view into a horizontal pixel distance, and
 * the scroller from createSnapScroller plays that distance as a short decelerating scroll.
 */
package com.dordedor.zigzag.component.presentation.view.multiline_carousel

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

internal class MultiLineLinearSnapHelper(
    private val context: Context,
    private val offset: Int = 0
): LinearSnapHelper() {

    companion object {
        /**
         * Scroll speed is expressed in milliseconds per inch, so the same distance in inches takes
         * the same time on any screen density.
         */
        private const val MILLISECONDS_PER_INCH: Int = 100
        private const val MAX_SCROLL_DURATION = 250
    }

    /**
     * Example: getDecoratedLeft returns 120, marginStart is 8, paddingStart is 16, and offset is 0, giving 120 -
     * 8 - 16 = 96.
     */
    private fun distanceToStart(targetView: View, helper: RecyclerView.LayoutManager): Int {
        val position = helper.getDecoratedLeft(targetView)
        val layoutParams = targetView.layoutParams
        val leftMargin = if(layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0
        val paddingStart = helper.paddingStart + offset
        return position - leftMargin - paddingStart
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // IntArray starts zeroed, so index 1 (vertical) always stays 0 and snapping only ever
        // moves along x.
        return IntArray(2).apply {
            if (layoutManager.canScrollHorizontally()) {
                this[0] = distanceToStart(targetView, layoutManager)
            } else {
                this[0] = 0
            }
        }
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        // Returning null tells SnapHelper not to smooth-scroll when the layout manager cannot
        // report a scroll direction.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val (dx, dy) = calculateDistanceToFinalSnap(layoutManager, targetView)
                // The longer of the two axes sets the duration. That duration builds on
                // calculateTimeForScrolling below, so the 250 ms cap there also shortens snaps
                // that start far from the target.
                val dt = calculateTimeForDeceleration(abs(dx).coerceAtLeast(abs(dy)))
                if (dt > 0) {
                    action.update(dx, dy, dt, mDecelerateInterpolator)
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // For example, densityDpi 480 gives 100 / 480 ≈ 0.21 ms per pixel, so a 1000 px
                // scroll needs about 209 ms and a 2000 px scroll is clamped to 250.
                return MILLISECONDS_PER_INCH.toFloat() / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                return MAX_SCROLL_DURATION.coerceAtMost(super.calculateTimeForScrolling(dx))
            }
        }
    }

    fun findTargetSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return -1
        // Returns -1 when the list has no layout manager or no child can be chosen, so callers
        // must check for it before indexing.
        val snapView = findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(snapView)
    }
}
