/*
 * Binds a list of MyReviewAvailableUiModel items through the shared DataBindingAdapter, with
 * ItemDiffCallback for list diffs. Each item supplies its own layoutRes as its view type, and
 * every binding, whatever its layout, goes into one ReviewItemViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel

class AvailableReviewAdapter(
    actionMediator: ActionMediator? = null,
) : DataBindingAdapter<MyReviewAvailableUiModel>(actionMediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<MyReviewAvailableUiModel> {
        return ReviewItemViewHolder(binding)
    }
}
