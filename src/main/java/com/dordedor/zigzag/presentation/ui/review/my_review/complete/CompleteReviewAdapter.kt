/*
 * Binds ReviewItemModel items for the completed reviews list, using ItemDiffCallback for list
 * diffs.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.complete

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewItemModel

class CompleteReviewAdapter(
    actionMediator: ActionMediator? = null,
) : DataBindingAdapter<ReviewItemModel>(actionMediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Each item's getLayoutId() becomes its view type, yet createViewHolder wraps every
        // binding in the same ReviewViewHolder whatever its layout.
        return getItem(position).getLayoutId()
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewItemModel> {
        return ReviewViewHolder(binding)
    }
}
