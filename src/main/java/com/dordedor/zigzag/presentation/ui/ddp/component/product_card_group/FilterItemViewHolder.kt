/*
 * Binds one filter chip by handing the whole UI model to the layout's ui variable. The layout then
 * reads the name, icon, style and tap callback from that model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

class FilterItemViewHolder(
    binding: ViewDataBinding
) : DataBindingViewHolder<DDPProductCardGroupFilterItemUIModel>(binding) {
    override fun bindItem(item: DDPProductCardGroupFilterItemUIModel) {
        binding.setVariable(BR.ui, item)
    }
}
