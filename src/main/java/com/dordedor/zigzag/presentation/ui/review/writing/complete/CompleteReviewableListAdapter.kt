/*
 * Adapts review-complete items to data-bound view holders. Each item's layout resource doubles as
 * its view type, and every holder is exposed to view tracking.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.view.View
import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ReviewWritingCompleteItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import tracking2.ViewTrackable

class CompleteReviewableListAdapter(
    topic: ActionMediator? = null
) : DataBindingAdapter<CompleteReviewableItemUiModel>(topic, ItemDiffCallback()) {

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<CompleteReviewableItemUiModel> {
        return ReviewableItemViewHolder(binding)
    }

    inner class ReviewableItemViewHolder(binding: ViewDataBinding) :
        DataBindingViewHolder<CompleteReviewableItemUiModel>(binding), ViewTrackable {

        override fun bindItem(item: CompleteReviewableItemUiModel) {
            // The generic setVariable works with any binding class, but the id must match the
            // variable declared in every item layout.
            binding.setVariable(49, item)
        }

        override fun id(): Any? {
            // Returns null when the binding is some other class, so only the complete-item layout
            // yields a tracking id.
            return (binding as? ReviewWritingCompleteItemBinding)?.model
        }

        override fun trackingView(): View? {
            return binding.root
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutResId
    }
}
