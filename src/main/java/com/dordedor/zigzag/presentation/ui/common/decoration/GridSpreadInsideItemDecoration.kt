/*
 * Spreads equal columns across the parent width with no outer margin and equal gaps between
 * columns. It adds top spacing to every row after the first, and grids with fewer than two spans
 * get no offsets.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.extension.orZero

class GridSpreadInsideItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    companion object {
        private const val MIN_SPAN_COUNT = 2
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPos = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        // Falls back to the screen width minus the parent's margins before the first measure
        val parentWidth = parent.measuredWidth.takeIf { it > 0 } ?: let {
            val startOffset = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart.orZero()
            val endOffset = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd.orZero()
            parent.resources.displayMetrics.widthPixels - (startOffset + endOffset)
        }
        val columnCount = layoutManager.spanCount.takeIf { it >= MIN_SPAN_COUNT } ?: return

        val column = adapterPos % columnCount
        // horizontalSpacing is multiplied by the column count, so it acts as each column's width,
        // and the remaining width is split into columnCount - 1 gaps. For example, width 1000,
        // horizontalSpacing 300 and 3 columns leave 100, which gives a gap of 50.
        val totalPadding = parentWidth - (horizontalSpacing * columnCount)

        val divide = (columnCount - 1).coerceAtLeast(1)
        val horizontalSpace = totalPadding / divide

        // Each column's left offset plus the previous column's right offset equals the gap. In the
        // example, column 0 gets 0 and 34, column 1 gets 16 and 17, and column 2 gets 33 and 0.
        outRect.left = column * horizontalSpace / columnCount
        outRect.right = horizontalSpace - ((column + 1) * horizontalSpace / columnCount)

        if (adapterPos >= columnCount) {
            outRect.top = verticalSpacing
        }
    }
}
