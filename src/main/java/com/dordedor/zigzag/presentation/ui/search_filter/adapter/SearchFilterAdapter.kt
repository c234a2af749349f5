/*
 * Binds filter UI models to data-bound rows and uses each item's string resource id as its view
 * type. When a row is created, nested lists in breadcrumb and grid rows receive the optional pool
 * passed to the constructor. Search box rows get an input listener that reads the currently bound
 * item at event time, so it stays correct after rebinding. Focus and submit events go to the
 * inherited bindingHandler, and keyword edits go to the item's own listener.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.FilterItemBreadcrumbListItemBinding
import com.dordedor.zigzag.databinding.FilterItemGridListItemBinding
import com.dordedor.zigzag.databinding.FilterItemSearchBoxListItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView

class SearchFilterAdapter(
    actionMediator: ActionMediator,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
) : DataBindingAdapter<FilterItemUIModel>(actionMediator, ItemDiffCallback()) {

    private fun bindInputListener(binding: FilterItemSearchBoxListItemBinding) {
        binding.searchInput.listener = object : SearchInputView.NoOpListener() {
            override fun onFocusChanged(hasFocus: Boolean) {
                // Events that arrive while no item is bound are ignored.
                val item = binding.item ?: return

                if (hasFocus) {
                    // Only gaining focus is forwarded; losing focus does nothing.
                    bindingHandler?.handleAction(binding.searchInput, item.searchBoxState)
                }
            }

            override fun onKeywordChanged(keyword: String) {
                val item = binding.item ?: return
                val listener = item.listener ?: return
                // Sends a copy of the item's input with the keyword trimmed, so "  red " becomes
                // "red"; if the item has no listener the change is dropped.
                listener.onFilterValueChanged(
                    item.input.copy(value = keyword.trim())
                )
            }

            override fun onSubmit(state: Boolean) {
                val item = binding.item ?: return
                // The submit flag is ignored; the item's mode is passed as the action instead.
                bindingHandler?.handleAction(binding.searchInput, item.mode)
            }
        }
    }

    /**
     * Items with equal stringRes share one view type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).stringRes

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<FilterItemUIModel> =
        BindingItemViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterItemUIModel> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val binding = viewHolder.binding

        val recyclerView = when (binding) {
            is FilterItemBreadcrumbListItemBinding -> binding.recyclerView
            is FilterItemGridListItemBinding -> binding.rvFilterItems
            else -> null
        }

        recyclerView?.setRecycledViewPool(recycledViewPool)

        if (binding is FilterItemSearchBoxListItemBinding) {
            bindInputListener(binding)
        }

        // Marked non-recyclable, so these holders are not put back into a pool for reuse.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }
}
