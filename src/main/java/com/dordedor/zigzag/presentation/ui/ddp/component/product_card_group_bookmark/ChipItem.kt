/*
 * Serves as the RecyclerView adapter for bookmark filter chips, binding each
 * DDPProductCardGroupFilterItemUIModel through a FilterItemViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.FilterItemViewHolder

class ChipItem : DataBindingAdapter<DDPProductCardGroupFilterItemUIModel>(
    null,
    ItemDiffCallback<DDPProductCardGroupFilterItemUIModel>()
) {
    /**
     * Every position returns the same layout resource id as its view type, so all chips share a
     * single view type.
     */
    override fun getItemViewType(position: Int) = R.layout.ddp_component_bookmark_product_card_group_filter_item

    /**
     * Every binding created for this adapter is wrapped in the same FilterItemViewHolder type.
     */
    override fun createViewHolder(binding: ViewDataBinding): FilterItemViewHolder {
        return FilterItemViewHolder(binding)
    }
}
