/*
 * Binds one share-list row by putting the whole BrowserShareUiModel into the layout's item
 * variable, so the layout's binding expressions decide what the row shows.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel

@StabilityInferred(parameters = 0)
class BrowserShareViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<BrowserShareUiModel>(binding) {

    override fun bindItem(item: BrowserShareUiModel) {
        binding.setVariable(BR.item, item)
    }
}
