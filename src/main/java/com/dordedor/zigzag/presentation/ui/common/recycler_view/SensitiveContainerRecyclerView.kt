package com.dordedor.zigzag.presentation.ui.common.recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * [SensitiveContainerRecyclerView] 는 커스텀 RecyclerView 입니다.
 * 터치 방향으로 스크롤할 수 없고 터치 위치의 자식이 가로로 스크롤 가능한 경우, 터치를 가로채지 않아 자식이 스크롤할 수 있습니다.
 */
open class SensitiveContainerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    
    private class ScrollListener(
        private val view: SensitiveContainerRecyclerView
    ) : OnScrollListener() {
        
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // True while dragging or settling, and false only when idle. The DOWN fallback reads
            // this.
            view.scrolling = newState != SCROLL_STATE_IDLE
        }
    }
    
    private fun MotionEvent.hasScrollableChildAt(): Boolean {
        val child = findChildViewUnder(x, y)
        // Only direct children of the item under the touch are checked. No item there, or an item
        // that is not a ViewGroup, gives false.
        return (child as? ViewGroup)?.children?.find {
            it.canScrollHorizontally(-1 /* Left */) || it.canScrollHorizontally(1 /* Right */)
        } != null
    }
    
    /**
     * Lazy, so the same instance is added on attach and removed on detach.
     */
    private val scrollListener: ScrollListener by lazy {
        ScrollListener(this)
    }
    
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    private var scrolling: Boolean = false
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(scrollListener)
    }
    override fun onDetachedFromWindow() {
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }
    
    /**
     * LayoutManager 가 null 이면 super 동작을 수행합니다.
     * 터치 방향으로 스크롤할 수 없고 터치 위치의 자식이 가로로 스크롤 가능한 경우, 스크롤을 멈추고 false 를 반환합니다.
     */
    final override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // A null event skips all checks below and goes straight to the default handling.
        if (e == null) return super.onInterceptTouchEvent(null)
        
        // With no layout manager there is nothing to test the scroll direction against, so the
        // default handling applies.
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        
        // Touch position is stored only on DOWN, so each MOVE delta is measured from the down
        // point. Example: down at (100,200), move to (130,210) gives deltaX 30, deltaY 10.
        val canScrollInTouchDirection = when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
                lastTouchY = e.y
                
                if (scrolling) {
                    // 이전 이벤트와 On-going Scrolling 이 해제되지 않은 채 넘어오는 경우 fallback 처리
                    val cancelEvent = MotionEvent.obtain(e).apply {
                        action = MotionEvent.ACTION_UP
                    }
                    // The touch position is already stored before this early return. The copy's
                    // result is returned, so the direction check below never runs for this DOWN.
                    return super.onInterceptTouchEvent(cancelEvent).also { cancelEvent.recycle() }
                }
                // A DOWN while idle counts as scrollable, so a DOWN alone never makes this view
                // decline the touch.
                true
            }
            
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(e.x - lastTouchX)
                val deltaY = abs(e.y - lastTouchY)
                
                // If vertical movement is larger, the first call decides; otherwise the second
                // does. Equal deltas go to the second call.
                if (deltaY > deltaX) layoutManager.canScrollVertically() else layoutManager.canScrollHorizontally()
            }
            
            else -> true
        }
        
        // Declines only when both conditions hold. stopScroll halts any motion this view started,
        // so the child gets the gesture alone.
        return if (!canScrollInTouchDirection && e.hasScrollableChildAt()) {
            stopScroll()
            false
        } else {
            super.onInterceptTouchEvent(e)
        }
    }
}
