/*
 * Data-binding adapter for review photo items, diffed with ItemDiffCallback. Each row's view type
 * is its layoutRes, and the optional ActionMediator becomes the binding handler.
 */
package com.dordedor.zigzag.presentation.ui.review.list.photo

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import actions.ActionMediator

class ReviewPhotoAdapter(
    actionMediator: ActionMediator? = null,
) : DataBindingAdapter<ReviewPhotoListItem>(
    bindingHandler = actionMediator,
    diffCallback = ItemDiffCallback()
) {
    /**
     * ReviewPhotoGridView's span lookup compares this layout id with the "more" item layout to
     * give that row every span.
     */
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): ReviewPhotoViewHolder {
        return ReviewPhotoViewHolder(binding)
    }
}
