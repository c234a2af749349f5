package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_product_card

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DisallowInterceptTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the parent from taking over horizontal drags of the list
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Never consumes the event, so the list still handles the drag itself; it only blocks the
        // parent from intercepting during moves.
        return false
    }
}
