/*
 * Binds one UiModel row by setting it as the layout's item variable, so the same holder serves
 * both header and shop layouts.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.shops

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

class ShopViewHolder(
    binding: ViewDataBinding,
) : DataBindingViewHolder<UiModel>(binding) {

    override fun bindItem(item: UiModel) {
        binding.setVariable(BR.item, item)
    }
}
