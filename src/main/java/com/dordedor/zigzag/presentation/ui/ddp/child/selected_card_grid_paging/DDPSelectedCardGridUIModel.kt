/*
 * One page of cards for the paging grid, drawn with the ddp_child_selected_card_grid layout. Page
 * identity ignores the column count and card contents.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging

import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

data class DDPSelectedCardGridUIModel(
    val columnCount: Int,
    val itemList: List<SelectedProductCardComponent>,
) : StringResourceItem(R.layout.ddp_child_selected_card_grid), ItemDiffCallback.DiffItem {
    // Pages are the same item when they hold the same cards by tracking id.
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (other !is DDPSelectedCardGridUIModel) super.areItemsTheSame(other)
        else itemList.map { it.trackingId } == other.itemList.map { it.trackingId }
}
