/*
 * Binds a list item model to a data-binding layout by setting the whole item as one binding
 * variable, with no view lookups here.
 */
package com.dordedor.zigzag.presentation.ui.review.display_limited

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.BaseListItemModel

class ReviewLimitedItemViewHolder(
    binding: ViewDataBinding
) : DataBindingViewHolder<BaseListItemModel>(binding) {

    override fun bindItem(item: BaseListItemModel) {
        binding.setVariable(49, item)
    }
}
