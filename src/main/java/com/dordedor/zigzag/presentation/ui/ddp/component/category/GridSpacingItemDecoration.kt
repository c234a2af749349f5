/*
 * Offsets each grid cell by its column, taken as adapter position modulo span count. With
 * includeEdge the outer edges get full spacing, the first row gets top spacing and every row gets
 * bottom spacing. Without it, only the gaps between cells are spaced.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // Spacing on the outer edges as well as between items
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // Top Edge
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Spacing only between items
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
