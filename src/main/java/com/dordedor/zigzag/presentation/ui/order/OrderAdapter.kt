/*
 * Shows OrderListItem values in data-bound rows, diffing list updates with ItemDiffCallback and
 * wrapping every row in an OrderViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.order

import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.OrderListItem

class OrderAdapter(bindingHandler: ActionMediator? = null) : DataBindingAdapter<OrderListItem>(
    bindingHandler = bindingHandler,
    diffCallback = ItemDiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        // The item's layout resource doubles as its view type, so items sharing a layout share
        // recycled holders.
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<OrderListItem> {
        return OrderViewHolder(binding)
    }
}
