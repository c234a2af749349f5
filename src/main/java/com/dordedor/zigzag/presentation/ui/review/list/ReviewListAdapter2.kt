/*
 * Shows review product group filter items through data binding, wrapping each binding in a
 * ReviewProductGroupFilterViewHolder and diffing with ItemDiffCallback.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel

class ReviewListAdapter2(actionMediator: DefaultItemBinding) :
    DataBindingAdapter<ReviewProductGroupFilterItemUIModel>(actionMediator, ItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // The item's layout resource id serves as its view type, so two items share a type only
        // when they share a layout.
        return this.itemAt(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): ReviewProductGroupFilterViewHolder {
        return ReviewProductGroupFilterViewHolder(binding)
    }
}
