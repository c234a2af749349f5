/*
 * Displays ReviewListItem2 models in a data-binding list where each item's layoutRes also serves
 * as its view type, and one view holder class binds every row. The holder sets the item on its
 * binding and then adds wiring by item kind. Content rows hand their binding to bindingListener.
 * Body profile rows pass the action mediator and their component list into a nested content view.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import actions.ActionMediator
import ai.write.ReviewWritingBodyProfileUIModel
import ai.write.ReviewWritingContentUIModel
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.ReviewWritingBodyProfileItemBinding as ReviewWritingRenewalItemBodyProfileBinding
import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import tracking2.ViewTrackable

class ReviewWritingComponentAdapter(actionMediator: ActionMediator? = null) : DataBindingAdapter<ReviewListItem2>(
    bindingHandler = actionMediator,
    diffCallback = ItemDiffCallback(),
) {
    /**
     * Assign this before rows bind, since a content row bound while it is null gets no callback.
     */
    var bindingListener: ((ReviewWritingRenewalItemContentBinding) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    /**
     * Every binding, whatever its layout, is wrapped in the same holder, so all per-kind behaviour
     * lives in the type checks of bindItem.
     */
    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewListItem2> {
        return ProfileViewHolder(binding)
    }

    private inner class ProfileViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ReviewListItem2>(binding),
        ViewTrackable {
        override fun bindItem(item: ReviewListItem2) {
            // 49 is the generated data binding variable id for the item
            binding.setVariable(49, item)
            if (item is ReviewWritingContentUIModel) {
                (binding as? ReviewWritingRenewalItemContentBinding)?.let { bindingListener?.invoke(it) }
            }
            if (item is ReviewWritingBodyProfileUIModel) {
                (binding as? ReviewWritingRenewalItemBodyProfileBinding)?.let {
                    it.contentView.setActionMediator(bindingHandler)
                    it.contentView.setItems(item.componentList)
                }
            }
        }

        /**
         * The tracking identity is the body profile binding's viewModel; rows with any other
         * binding type report null.
         */
        override fun id(): Any? {
            return (binding as? ReviewWritingRenewalItemBodyProfileBinding)?.viewModel
        }

        override fun getItemView(): View {
            return binding.root
        }
    }
}
