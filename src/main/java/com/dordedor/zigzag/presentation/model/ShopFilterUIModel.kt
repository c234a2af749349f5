/*
 * Models a shop filter row as a bound list item; diffing matches rows by filter type and compares
 * content by filter list only.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ShopFilterUIModel(
    val type: ShopFilterType2,
    val filterList: List<ShopFilterItemUiModel>?,
    val defaultText: String? = null,
) : BaseBindingModel(R.layout.shop_filter_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is ShopFilterUIModel -> {
                // Each filter type forms one row, and the type alone gives identity.
                this.type == other.type
            }
            else -> super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is ShopFilterUIModel -> {
                // defaultText is not compared, so a change in defaultText alone counts as equal
                // content.
                this.filterList == other.filterList
            }
            else -> super.areContentsTheSame(other)
        }
    }
}
