/*
 * Binds a SearchedStoreListUIModel into a data-binding row by handing it to the binding as a
 * variable; DataBindingViewHolder supplies the binding.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.store

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel

class KeywordViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<SearchedStoreListUIModel>(binding) {
    override fun bindItem(item: SearchedStoreListUIModel) {
        binding.setVariable(49, item)
    }
}
