/*
 * Gives grid items offsets that split one spacing value across the gaps between columns, and puts
 * a full spacing below every item.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_gallery

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views not laid out by GridLayoutManager get no offsets.
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanIndex = layoutParams.spanIndex
        val spanSize = layoutParams.spanSize

        // For example, with spacing 12 and spanCount 3, column 0 gets left 0 and right 8, column 1
        // gets 4 and 4, and column 2 gets 8 and 0. Each gap between columns therefore totals 12.
        outRect.left = spanIndex * spacing / spanCount
        outRect.right = spacing - (spanIndex + spanSize) * spacing / spanCount
        outRect.bottom = spacing
    }
}
