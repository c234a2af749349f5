/*
 * Lets the user select saved items by dragging sideways across a RecyclerView while edit mode is
 * on. The intercept callback records the touch-down point. On a move that is mostly horizontal and
 * wider than touchSlop, it starts the DragSelectHelper at the touched position, may start
 * auto-scroll and claims the gesture. After that, onTouchEvent forwards moves to the helper and
 * cancels it on up or cancel. With edit mode off, both callbacks keep default behavior.
 */
package com.dordedor.zigzag.presentation.ui.saved.drag_selection

import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.util.getItemPosition
import kotlin.math.abs

/**
 * 드래그 select 호출하는 리스너
 * 드래그 시작 포지션 저장
 */
@StabilityInferred(parameters = 0)
class DragSelectionListener(
    private val tracker: DragSelectHelper,
    private val isActiveEditMode: Function0<Boolean>
) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Touch-down point used to measure drag direction; reset to 0 when a finger lifts before the
     * gesture is claimed.
     */
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        if (!isActiveEditMode()) {
            return
        }

        when (event.action) {
            // Only moves and up/cancel reach the helper here, since the down event was handled
            // during interception.
            MotionEvent.ACTION_MOVE -> tracker.handleTouchEvent(rv, event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.cancel()
            }
        }
    }

    private fun isAdapterEmpty(adapter: RecyclerView.Adapter<*>): Boolean {
        return adapter.itemCount == 0
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        if (!isActiveEditMode()) {
            return super.onInterceptTouchEvent(rv, event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isActiveEditMode()) {
                    // Stops parent views from taking the gesture before its direction is known.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val xDelta = abs(event.x - downX)
                val yDelta = abs(event.y - downY)
                // Example: moving 8 px right and 12 px down gives xDelta 8 ≤ yDelta 12, so the
                // event stays with the list for vertical scrolling.
                if (xDelta <= yDelta) return false

                // Example: xDelta 15 > 10 starts the drag, and returning true routes later events
                // to onTouchEvent.
                if (xDelta > touchSlop) {
                    // A missing adapter counts as empty, so autoScroll is skipped.
                    val isEmpty = rv.adapter?.let { isAdapterEmpty(it) } ?: true
                    val position = rv.getItemPosition(event)
                    tracker.start(position)
                    if (tracker.isActive && !isEmpty) {
                        (tracker as? DefaultDragSelectHelper)?.autoScroll(rv)
                    }
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                tracker.cancel()
                downX = 0f
                downY = 0f
            }
        }
        return false
    }

    companion object {

        /**
         * Compared directly against MotionEvent coordinates, so it is in raw pixels and not scaled
         * by screen density.
         */
        const val touchSlop: Int = 10
    }
}
