/*
 * Feeds review filter list items to a list through the shared data-binding adapter, and
 * ItemDiffCallback decides which rows changed. Each item's layout resource doubles as its view
 * type, so rows with different layouts get separate holders, all of them ProductFilterViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.product

import actions.ActionMediator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel

@StabilityInferred(parameters = 0)
class ProductFilterAdapter(
    bindingHandler: ActionMediator? = null
) : DataBindingAdapter<ReviewFilterListUIModel>(bindingHandler, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun createViewHolder(binding: ViewDataBinding): ProductFilterViewHolder =
        ProductFilterViewHolder(binding)
}
