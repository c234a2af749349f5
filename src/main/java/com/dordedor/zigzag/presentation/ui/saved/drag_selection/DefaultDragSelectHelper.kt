package com.dordedor.zigzag.presentation.ui.saved.drag_selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.util.getItemPosition

/**
 * Drag selection over a list: items between the start position and the position under the finger
 * are selected through [selectionState]; items the drag leaves again are deselected. While the
 * finger is within the auto scroll threshold of the list's top or bottom edge, the list scrolls.
 */
open class DefaultDragSelectHelper(
    private val selectionState: SelectionState,
) : DragSelectHelper {

    private var active = false
    private var startPosition = RecyclerView.NO_POSITION
    private var endPosition = RecyclerView.NO_POSITION
    private var autoScrollThreshold = 0
    private var lastTouchY = -1f
    private var scrollingView: RecyclerView? = null

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val recyclerView = scrollingView ?: return
            val dy = scrollStep(recyclerView)
            if (!active || dy == 0) return
            recyclerView.scrollBy(0, dy)
            recyclerView.postOnAnimation(this)
        }
    }

    /**
     * Distance in pixels from the top or bottom edge within which the list scrolls.
     */
    fun setAutoScrollThreshold(threshold: Int) {
        autoScrollThreshold = threshold
    }

    override fun isActive(): Boolean = active

    override fun getStartPosition(): Int = startPosition

    override fun setStartPosition(position: Int) {
        startPosition = position
    }

    override fun getEndPosition(): Int = endPosition

    override fun setEndPosition(position: Int) {
        endPosition = position
    }

    override fun start(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION || position >= selectionState.selectionCount) return false
        active = true
        startPosition = position
        endPosition = position
        selectionState.setSelected(position, true)
        return true
    }

    override fun updateDragTo(position: Int) {
        if (!active || position == RecyclerView.NO_POSITION || position == endPosition) return
        val oldLow = minOf(startPosition, endPosition)
        val oldHigh = maxOf(startPosition, endPosition)
        val newLow = minOf(startPosition, position)
        val newHigh = maxOf(startPosition, position)
        for (i in oldLow..oldHigh) {
            if (i !in newLow..newHigh) selectionState.setSelected(i, false)
        }
        for (i in newLow..newHigh) {
            if (i !in oldLow..oldHigh) selectionState.setSelected(i, true)
        }
        endPosition = position
    }

    override fun handleTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
        if (!active) return
        lastTouchY = motionEvent.y
        updateDragTo(recyclerView.getItemPosition(motionEvent))
        autoScroll(recyclerView)
    }

    /**
     * Starts scrolling the list while the last touch is inside an edge zone; it stops by itself
     * once the touch leaves the zone or the drag ends.
     */
    fun autoScroll(recyclerView: RecyclerView) {
        scrollingView = recyclerView
        recyclerView.removeCallbacks(autoScrollRunnable)
        if (scrollStep(recyclerView) != 0) recyclerView.postOnAnimation(autoScrollRunnable)
    }

    private fun scrollStep(recyclerView: RecyclerView): Int {
        if (autoScrollThreshold <= 0 || lastTouchY < 0) return 0
        return when {
            lastTouchY < autoScrollThreshold -> -SCROLL_STEP
            lastTouchY > recyclerView.height - autoScrollThreshold -> SCROLL_STEP
            else -> 0
        }
    }

    override fun cancel() {
        active = false
        lastTouchY = -1f
        scrollingView?.removeCallbacks(autoScrollRunnable)
        scrollingView = null
    }

    override fun reset() {
        cancel()
        startPosition = RecyclerView.NO_POSITION
        endPosition = RecyclerView.NO_POSITION
    }

    private companion object {
        const val SCROLL_STEP = 16
    }
}
