/*
 * Displays searched-store list models through the data-binding base adapter with an item diff
 * callback, creating a KeywordViewHolder for every binding.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.store

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel
import com.dordedor.zigzag.presentation.binding.ProductClickHandler

class StoreListAdapter @JvmOverloads constructor(
    bindingHandler: ProductClickHandler? = null
) : DataBindingAdapter<SearchedStoreListUIModel>(
    bindingHandler,
    ItemDiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        // Each item's layoutRes doubles as its view type, so every layout resource gets its own
        // view type.
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): KeywordViewHolder {
        return KeywordViewHolder(binding)
    }
}
