/*
 * Adds a right gap after each item except the last, which spaces a horizontal list evenly with no
 * gap after its end.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpacingExceptLastItemDecoration(private val rightSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing adapter counts as one item, so only position 0 is treated as last.
        val lastItemIndex = (parent.adapter?.itemCount ?: 1) - 1
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition != lastItemIndex) {
            outRect.right = rightSpacing
        }
    }
}
