/*
 * Wraps a product card, shop name and position as a list item that never spans the full row, and
 * tells a diff callback when two rows match.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.ui.common.ListItem

@StabilityInferred(parameters = 0)
data class RecentBrowsedGoodsCardUIModel(
    val cardUIModel: IntegratedProductCardUIModel,
    val shopName: String?,
    val position: Int,
) : ItemDiffCallback.DiffItem, ListItem {
    val layoutResId: Int
        get() = cardUIModel.layoutRes

    override fun isFullSpan(): Boolean {
        return false
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is RecentBrowsedGoodsCardUIModel) {
            // Two cards are the same item when their catalogProductId values are equal, whatever
            // their shop name or position.
            this.cardUIModel.card.catalogProductId == other.cardUIModel.card.catalogProductId
        } else super.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Contents match only when itemIndex and both toggle states agree, so a change in shopName
        // or position alone does not mark the row as changed.
        return if (other is RecentBrowsedGoodsCardUIModel) {
            (this.cardUIModel.itemIndex == other.cardUIModel.itemIndex) &&
                (this.cardUIModel.isSecondToggle() == other.cardUIModel.isSecondToggle()) &&
                (this.cardUIModel.isFirstToggle() == other.cardUIModel.isFirstToggle())
        } else {
            super.areContentsTheSame(other)
        }
    }
}
