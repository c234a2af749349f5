package com.dordedor.zigzag.presentation.util

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Touch helpers for lists: a programmatic scroll first ends the user's touch and fling, and a
 * horizontal list inside a vertical one keeps its horizontal drags.
 */
object MotionEventUtils {

    /**
     * Sends a cancel event to the list and stops any fling, so a following scroll is not undone
     * by the gesture in progress.
     */
    private fun cancelTouch(recyclerView: RecyclerView) {
        val now = SystemClock.uptimeMillis()
        val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        recyclerView.dispatchTouchEvent(cancel)
        cancel.recycle()
        recyclerView.stopScroll()
    }

    @JvmStatic
    fun scrollToTop(recyclerView: RecyclerView) {
        scrollToPosition(recyclerView, 0)
    }

    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        cancelTouch(recyclerView)
        recyclerView.scrollToPosition(position)
    }

    /**
     * Without a LinearLayoutManager the offset is ignored and the list scrolls to the position.
     */
    @JvmStatic
    fun scrollToPositionWithOffset(recyclerView: RecyclerView, position: Int, offset: Int) {
        cancelTouch(recyclerView)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * While a drag on the list is more horizontal than vertical, the parents may not take the
     * touch away from it.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun configureTouch(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var startX = 0f
            private var startY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val horizontal = abs(e.x - startX) >= abs(e.y - startY)
                        rv.parent?.requestDisallowInterceptTouchEvent(horizontal)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        rv.parent?.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })
    }
}
