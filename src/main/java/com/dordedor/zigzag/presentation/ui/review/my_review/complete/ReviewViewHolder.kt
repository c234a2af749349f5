/*
 * A RecyclerView view holder that binds a review item model to its data binding layout through a
 * fixed variable id.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.complete

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewItemModel

class ReviewViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ReviewItemModel>(binding) {

    /**
     * Sets the item as a binding variable and leaves the binding pass to data binding.
     */
    override fun bindItem(item: ReviewItemModel) {
        // Data binding variable id of the item model
        binding.setVariable(49, item)
    }
}
