/*
 * Adds a left gap before every item except the first, so a horizontal list is spaced evenly with
 * nothing at its start; views with no adapter position get no gap either.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeftSpacingExceptFirstItemDecoration(
    private val leftSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = leftSpacing
        }
    }
}
