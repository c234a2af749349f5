/*
 * Sets horizontal offsets for a row of items using two padding dimensions taken from a
 * DdpCategoryChildViewModel style, which defaults to TextStyle. The first item gets the edge
 * spacing on its left. Later items get the inner spacing on their left, and the last item also
 * gets the edge spacing on its right.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ddp.category.DdpCategoryChildViewModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class StyleSpacingDecoration(
    context: Context,
    val style: DdpCategoryChildViewModel.Style = DdpCategoryChildViewModel.Style.TextStyle()
) : RecyclerView.ItemDecoration() {
    /**
     * The style's paddingStart and paddingEnd are resolved as dimension resources into pixel sizes
     * once, at construction. paddingStart is used at the row's outer edges and paddingEnd between
     * items.
     */
    private val edgeSpacing = context.resolveDimensionPixelSize(style.paddingStart)
    private val innerSpacing = context.resolveDimensionPixelSize(style.paddingEnd)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter, maxIndex becomes 0, so only position 0 can match a special case.
        val maxIndex = (parent.adapter?.itemCount ?: 1) - 1
        val position = parent.getChildAdapterPosition(view)

        // With one item, position 0 also equals maxIndex. The first branch wins, so no right edge
        // spacing is added.
        when (position) {
            0 -> outRect.set(edgeSpacing, 0, 0, 0)
            maxIndex -> outRect.set(innerSpacing, 0, edgeSpacing, 0)
            else -> outRect.set(innerSpacing, 0, 0, 0)
        }
    }
}
