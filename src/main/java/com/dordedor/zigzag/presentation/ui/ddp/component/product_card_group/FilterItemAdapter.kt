/*
 * Lists filter chip models using a single layout for every position and binds each one through
 * FilterItemViewHolder. ItemDiffCallback relies on the models' id-based item identity.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class FilterItemAdapter : DataBindingAdapter<DDPProductCardGroupFilterItemUIModel>(null, ItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int =
        R.layout.ddp_component_product_card_group_filter_item

    override fun createViewHolder(binding: ViewDataBinding): FilterItemViewHolder =
        FilterItemViewHolder(binding)
}
