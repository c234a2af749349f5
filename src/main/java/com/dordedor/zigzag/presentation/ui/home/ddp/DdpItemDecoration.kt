/*
 * Spaces the grid for DDP lists. For each child it looks up the backing item through a
 * ConcatAdapter or ListAdapter and, if that item is a DDPItemDecorator, lets the item set its own
 * offsets from spacing values taken from the parent decoration plus one large spacing dimension.
 * Views whose item cannot be found or is of another type are left untouched by this override.
 */
package com.dordedor.zigzag.presentation.ui.home.ddp

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.GoodsCardGridDecoration
import com.dordedor.zigzag.presentation.util.getItem
import home.decoration.DDPItemDecorator

class DdpItemDecoration(
    private val context: Context,
    private val spanCount: Int = 6,
) : GoodsCardGridDecoration(context, spanCount) {

    override fun applyOffsets(outRect: Rect, view: View, parent: RecyclerView, position: Int) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Any other adapter type returns early; for a ListAdapter, getOrNull turns an out-of-range
        // position such as NO_POSITION (-1) into null and an early return.
        val item: DDPItemDecorator = when (val adapter = parent.adapter) {
            is ConcatAdapter -> adapter.getItem(childAdapterPosition) as? DDPItemDecorator
            is ListAdapter<*, *> -> adapter.currentList.getOrNull(childAdapterPosition) as? DDPItemDecorator
            else -> null
        } ?: return
        // Read on every call, spacing_1 is the only value here that does not come from the parent
        // decoration.
        val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_1)
        val ddpItemSpace = DDPItemSpace(
            position,
            spanCount,
            horizontalSpacing,
            smallHorizontalSpacing,
            largeSpacing,
            padding,
            bottomSpacing,
            newHorizontalSpacing,
            newGridPadding,
            smallSpacing,
            mediumSpacing,
            tinySpacing,
        )
        item.getItemOffsets(view, outRect, ddpItemSpace)
    }
}
