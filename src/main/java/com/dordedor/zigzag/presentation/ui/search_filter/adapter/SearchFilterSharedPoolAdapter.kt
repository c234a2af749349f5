/*
 * Adapter for filter component rows that uses each item's string resource id as its view type.
 * Whenever a created row's binding is a filter component item, its inner list gets the pool passed
 * in, so item views can move between those inner lists. Other bindings are returned as created,
 * and holders here are left recyclable.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.FilterComponentListItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.FilterUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

/**
 * Adapter whose filter component items all use the given shared view pool.
 */
class SearchFilterSharedPoolAdapter(
    actionMediator: ActionMediator,
    private val sharedPool: RecyclerView.RecycledViewPool
) : DataBindingAdapter<FilterUIModel>(actionMediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).stringRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<FilterUIModel> {
        return BindingItemViewHolder(binding)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<FilterUIModel> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val binding = viewHolder.binding
        if (binding is FilterComponentListItemBinding) {
            // Set only at creation, so a holder that is rebound to new data keeps the same pool.
            binding.filterRecyclerView.setRecycledViewPool(sharedPool)
        }
        return viewHolder
    }
}
