package com.dordedor.zigzag.presentation.ui.review.list

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel
import tracking2.ViewTrackable

class ReviewProductGroupFilterViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ReviewProductGroupFilterItemUIModel>(binding),
    ViewTrackable {
    override fun id(): Any? {
        // Combines id with isTotalProduct so the total row and a group row sharing id are
        // tracked as separate impressions; null while unbound.
        return currentItem?.let { it.id + "_" + it.isTotalProduct }
    }

    override fun getItemView(): View? {
        return itemView
    }

    var currentItem: ReviewProductGroupFilterItemUIModel? = null

    override fun bindItem(item: ReviewProductGroupFilterItemUIModel) {
        // Kept so impression tracking can read the bound item.
        currentItem = item
        // generated data-binding variable id
        binding.setVariable(49, item)
    }
}
