/*
 * Sets horizontal offsets for a row: the first item gets 16dp on its left, the last item gets 16dp
 * on its right, and each other item gets a right gap of 12dp, which widens to 28dp when the
 * adapter holds fewer than four items.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.util.DpUtils

class EdgeSpacingItemDecoration2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var firstItemStartSpacing = DpUtils.dpToPx(12)

        val lastItemEndSpacing = DpUtils.dpToPx(16)
        val firstItemStartSpacingRight = DpUtils.dpToPx(16)

        // With no adapter attached, outRect is left as it was passed in.
        parent.adapter?.let { adapter ->
            if (adapter.itemCount < 4) firstItemStartSpacing = DpUtils.dpToPx(28)

            val lastItemIndex = (parent.adapter?.itemCount ?: 1) - 1

            when (parent.getChildAdapterPosition(view)) {
                // Here firstItemStartSpacingRight is the left offset and firstItemStartSpacing is
                // the right gap.
                0 -> outRect.set(firstItemStartSpacingRight, 0, firstItemStartSpacing, 0)
                lastItemIndex -> outRect.set(0, 0, lastItemEndSpacing, 0)
                else -> outRect.set(0, 0, firstItemStartSpacing, 0)
            }
        }
    }
}
