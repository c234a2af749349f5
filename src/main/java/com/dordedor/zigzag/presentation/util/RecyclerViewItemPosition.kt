package com.dordedor.zigzag.presentation.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter position of the item under the touch point, or NO_POSITION when there is none.
 */
fun RecyclerView.getItemPosition(event: MotionEvent): Int {
    val child = findChildViewUnder(event.x, event.y) ?: return RecyclerView.NO_POSITION
    return getChildAdapterPosition(child)
}
