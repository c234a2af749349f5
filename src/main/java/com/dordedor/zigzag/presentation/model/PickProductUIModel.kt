/*
 * Pairs a product card with its list position and a selection flag, so a binding list renders it
 * with the card's own layout and matches entries by card identity.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.ui.common.ListItem

data class PickProductUIModel(
    val cardUIModel: IntegratedProductCardUIModel,
    val index: Int,
    val isSelected: Boolean = false,
) : BaseBindingModel(cardUIModel.layoutRes), ListItem, ItemDiffCallback.DiffItem, Clearable2 {
    override fun getProductCard(): IntegratedProductCardUIModel = cardUIModel

    override fun isFullSpan(): Boolean = false

    /**
     * Identity rests only on the card ids; index and isSelected are ignored, so a pick that moves
     * or changes selection still counts as the same item.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is PickProductUIModel) {
            cardUIModel.card.isSameId(other.cardUIModel.card)
        } else {
            // Non-pick items fall back to the DiffItem default.
            super.areItemsTheSame(other)
        }
    }
}
