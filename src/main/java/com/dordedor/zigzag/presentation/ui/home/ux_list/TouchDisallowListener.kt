package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchDisallowListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the parent from intercepting drags that start on this list.
        if (e.action == MotionEvent.ACTION_MOVE) {
            val parent = rv.parent
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false means the list still handles every event itself.
        return false
    }
}
