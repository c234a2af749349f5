/*
 * View holder that hands one review filter list item to its data-binding layout as a single
 * variable.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.product

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel

@StabilityInferred(parameters = 0)
class ProductFilterViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ReviewFilterListUIModel>(binding) {
    override fun bindItem(item: ReviewFilterListUIModel) {
        // setVariable returns false and sets nothing if the inflated layout declares no variable
        // with this raw id.
        binding.setVariable(49, item)
    }
}
