/*
 * Feeds CategoryItem values to a data-binding list adapter and wraps every binding in a
 * CategoryViewHolder. Each item's viewType, a layout resource id, is returned as its view type, so
 * each kind of cell gets its own layout. Clicks go to the given handler.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class CategoryAdapter(
    handler: ActionMediator?
) :
    DataBindingAdapter<CategoryItem>(
        handler,
        ItemDiffCallback()
    ) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<CategoryItem> {
        return CategoryViewHolder(binding)
    }
}
