/*
 * Keeps the RecyclerView's parent from intercepting touches once a move starts, without consuming
 * any event itself.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.list_filter

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class DisallowInterceptTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event to normal RecyclerView handling.
        return false
    }
}
