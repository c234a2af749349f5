/*
 * Supplies BaseListItemModel rows to a RecyclerView through DataBindingAdapter, passing binding
 * events to the optional ActionMediator and using ItemDiffCallback to compare lists on submitList.
 */
package com.dordedor.zigzag.presentation.ui.review.display_limited

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseListItemModel

class DisplayLimitedAdapter(
    actionMediator: ActionMediator? = null
) : DataBindingAdapter<BaseListItemModel>(
    bindingHandler = actionMediator, diffCallback = ItemDiffCallback()
) {

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is the view type, so rows with the same layout share recycled
        // holders.
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<BaseListItemModel> {
        // Every view type gets the same holder class, whatever its layout.
        return ReviewLimitedItemViewHolder(binding)
    }
}
