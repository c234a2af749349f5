/*
 * Adds bottomOffset below every item except the last, so the space falls only between items of a
 * vertical list.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingItemDecoration(private val bottomOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        val lastIndex = state.itemCount - 1
        // With state.itemCount 3, positions 0 and 1 get the offset, while position 2 and any view
        // without an adapter position get 0.
        if (index == RecyclerView.NO_POSITION || index >= lastIndex) {
            outRect.bottom = 0
        } else {
            outRect.bottom = bottomOffset
        }
    }
}
