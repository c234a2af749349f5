/*
 * Works like FilterItemAdapter but inflates the shop filter layout for every position. It reuses
 * FilterItemViewHolder, so this layout is also bound through the ui variable with the same model
 * type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class ShopFilterItemAdapter : DataBindingAdapter<DDPProductCardGroupFilterItemUIModel>(null, ItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int =
        R.layout.ddp_component_product_card_group_shop_filter_item

    override fun createViewHolder(binding: ViewDataBinding): FilterItemViewHolder =
        FilterItemViewHolder(binding)

}
