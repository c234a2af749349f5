/*
 * Describes one shop filter button and tells the list differ how to match and compare two buttons.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem

data class ShopFilterItemUiModel(
    val type: ShopFilterType2,
    val value: String,
    val isSelected: Boolean,
) : BaseBindingModel(R.layout.shop_filter_button), DiffItem {
    /**
     * Identity uses value only, so entries of different type sharing a value count as one item.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        if (other is ShopFilterItemUiModel) {
            return value == other.value
        }

        return super.areItemsTheSame(other)
    }

    /**
     * Only type and isSelected are compared, so toggling selection rebinds the button in place.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other is ShopFilterItemUiModel) {
            return type == other.type && isSelected == other.isSelected
        }

        return super.areContentsTheSame(other)
    }
}
