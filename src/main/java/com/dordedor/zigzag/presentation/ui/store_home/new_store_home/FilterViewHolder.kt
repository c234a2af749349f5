package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.view.View
import com.dordedor.zigzag.databinding.StoreHomeCategoryItemBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import actions.ActionMediator
import tracking2.ViewTrackable

class FilterViewHolder(
    binding: StoreHomeCategoryItemBinding,
) : DataBindingViewHolder<Filter>(binding),
    ViewTrackable {

    override fun getItemView(): View? =
        binding.root

    /**
     * Tracking uses the id of the last bound filter, which is null before the first bind.
     */
    override fun id(): Any? = selectedFilter?.id

    private var selectedFilter: Filter? = null

    override fun bindItem(item: Filter) {
        // Stored on every bind so that after recycling, id() matches the filter now shown.
        selectedFilter = item

        // 49 is the generated data binding variable id for the item
        binding.setVariable(49, item)
    }

    /**
     * Binds the filter with the mediator that receives the row's clicks (the layout's
     * actionMediator variable, 1).
     */
    fun bindWithActionMediator(item: Filter, actionMediator: ActionMediator) {
        binding.setVariable(1, actionMediator)
        bind(item, null)
    }
}
