/*
 * Sets horizontal offsets for a horizontal row. The first item gets a leading left inset, each
 * item gets a gap on its right, and the last item gets a wider right inset with no left inset.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.util.DpUtils

class FixedSpacingDecoration : RecyclerView.ItemDecoration() {
    private val gapSpacing = DpUtils.dpToPx(4)
    private val lastItemSpacing = DpUtils.dpToPx(14)
    private val firstItemSpacing = DpUtils.dpToPx(16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter, maxIndex becomes 0, so only position 0 can match a special case.
        val maxIndex = (parent.adapter?.itemCount ?: 1) - 1
        val position = parent.getChildAdapterPosition(view)

        // When there is one item, position 0 is also maxIndex. The first branch wins, so the
        // trailing lastItemSpacing is not applied.
        when (position) {
            0 -> outRect.set(firstItemSpacing, 0, gapSpacing, 0)
            maxIndex -> outRect.set(0, 0, lastItemSpacing, 0)
            else -> outRect.set(0, 0, gapSpacing, 0)
        }
    }
}
