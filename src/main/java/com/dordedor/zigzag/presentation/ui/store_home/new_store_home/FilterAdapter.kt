/*
 * Shows Filter items in a RecyclerView, using DiffUtil to work out changes between lists. Each row
 * inflates the category item layout and is bound with its filter and the mediator that handles its
 * actions.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.databinding.StoreHomeCategoryItemBinding
import com.dordedor.zigzag.domain.model.Filter
import actions.ActionMediator

class FilterAdapter(
    private val actionMediator: ActionMediator,
) : ListAdapter<Filter, FilterViewHolder>(
    object : DiffUtil.ItemCallback<Filter>() {

        override fun areItemsTheSame(
            oldItem: Filter,
            newItem: Filter
        ): Boolean {
            // Filters with the same id count as one row, so an edited filter is updated in place
            // rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Filter,
            newItem: Filter
        ): Boolean {
            // Any difference found by equals makes the matched row bind again.
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder = FilterViewHolder(
        binding = StoreHomeCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // getOrNull leaves the holder unbound if the position is outside the current list.
        currentList.getOrNull(position)?.let {
            holder.bindWithActionMediator(it, actionMediator)
        }
    }
}
