/*
 * A RecyclerView that stops intercepting a gesture when the gesture moves along an axis its layout
 * manager cannot scroll and the child under the finger contains a horizontally scrollable view. A
 * scroll listener, added on attach and removed on detach, keeps isScrolling current.
 * onInterceptTouchEvent reads that flag on ACTION_DOWN together with the recorded touch origin.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView

@Suppress("MemberVisibilityCanPrivate")
open class SensitiveContainerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {
    /**
     * Set by ScrollStateListener, and true in any state other than idle.
     */
    private var isScrolling: Boolean = false
    /**
     * Position of the last ACTION_DOWN. MOVE deltas are measured from here, not from the previous
     * move.
     */
    private var lastTouchX: Float = 0.0F
    private var lastTouchY: Float = 0.0F
    private val scrollListener by lazy { ScrollStateListener(this) }

    /**
     * Returns null when the child under the point is not a ViewGroup, which
     * hasHorizontallyScrollableChild treats as false.
     */
    private fun findChildContainerView(event: MotionEvent): ViewGroup? {
        return findChildViewUnder(event.x, event.y) as? ViewGroup
    }

    private class ScrollStateListener(val container: SensitiveContainerRecyclerView) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            container.isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private fun hasHorizontallyScrollableChild(event: MotionEvent): Boolean {
        // Checks every descendant in both directions, so a carousel already at one end still
        // counts.
        return findChildContainerView(event)?.descendants?.any { it.canScrollHorizontally(-1) || it.canScrollHorizontally(1) } ?: false
    }

    final override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // A null event or a missing layout manager falls back to default interception.
        if (e == null) return super.onInterceptTouchEvent(e)
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)


        val isCatchable = when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y

                // Touching down during a scroll hands super a copy rewritten as ACTION_UP and
                // returns its result. The copy is recycled afterward.
                if (isScrolling) {
                    // 이 경우에는 이벤트를 전파하지 않는다.
                    val cancelEvent = MotionEvent.obtain(e).apply {
                        action = MotionEvent.ACTION_UP
                    }
                    return super.onInterceptTouchEvent(cancelEvent).also { cancelEvent.recycle() }
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(e.x - lastTouchX)
                val deltaY = Math.abs(e.y - lastTouchY)
                // Equal deltas count as horizontal. For example, in a vertical list a move of dx
                // 30 and dy 10 takes the horizontal branch, canScrollHorizontally is false, and
                // the gesture is not catchable.
                val shouldStealEvent = deltaY > deltaX
                // 만약 우리가 스크롤할 수 없는 방향으로 이동했다면 하위 뷰에 이벤트를 넘기도록 한다.
                if (shouldStealEvent) layoutManager.canScrollVertically() else layoutManager.canScrollHorizontally()
            }
            else -> true
        }

        // 수평 스크롤이 가능한 자식을 갖고 있는 경우에 한해서 자식에게 이벤트를 넘긴다.
        if (!isCatchable && hasHorizontallyScrollableChild(e)) {
            // Halts this list's own scrolling before returning false, so the child keeps the
            // gesture.
            stopScroll()
            return false
        }

        return super.onInterceptTouchEvent(e)
    }
}
