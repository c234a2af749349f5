/*
 * Binds each OrderListItem to its row by handing it to the data binding as variable id 49, leaving
 * the layout's expressions to render it.
 */
package com.dordedor.zigzag.presentation.ui.order

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.OrderListItem

class OrderViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<OrderListItem>(binding) {
    override fun bindItem(item: OrderListItem) {
        binding.setVariable(49, item)
    }
}
