/*
 * Recycler adapter for autocomplete rows, where each row's view type is its model's layout
 * resource, so rows with different layouts get separate view types.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel

class SearchAutoCompleteAdapter(
    bindingHandler: ActionMediator? = null,
) : DataBindingAdapter<SearchAutoCompleteItemModel>(bindingHandler, ItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // For example, two items with the same layoutRes share a view type and can reuse each
        // other's holders.
        return itemAt(position).layoutRes
    }

    /**
     * Every view type gets the same holder class, and bindItem handles the differences between
     * layouts.
     */
    override fun createViewHolder(binding: ViewDataBinding): AutoCompleteViewHolder {
        return AutoCompleteViewHolder(binding)
    }
}
