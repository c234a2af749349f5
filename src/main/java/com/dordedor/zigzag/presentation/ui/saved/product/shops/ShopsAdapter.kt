/*
 * Lists UiModel rows, diffing them with ItemDiffCallback and the items' own comparison rules. Each
 * row gets its view type from its model, and every created binding is wrapped in a ShopViewHolder.
 * The action mediator passed in goes to the base adapter.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.shops

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import actions.ActionMediator

class ShopsAdapter(
    actionMediator: ActionMediator?
) : DataBindingAdapter<UiModel>(actionMediator, ItemDiffCallback()) {
    // The item's layout resource doubles as its view type
    override fun getItemViewType(position: Int): Int {
        // Header and shop rows differ in layoutRes, so they get separate view types.
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<UiModel> {
        return ShopViewHolder(binding)
    }
}
