/*
 * Supplies category carousel rows to a RecyclerView through the shared data-binding adapter. It
 * uses one layout for every row, taken from an optional style, and diffs list updates by category
 * id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import actions.ActionMediator
import app.ddp.category.DdpCategoryChildViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter

@StabilityInferred(parameters = 0)
class DDPCategoryCarouselAdapter(bindingHandler: ActionMediator? = null) : DataBindingAdapter<DDPCategoryCarouselUIModel>(
    bindingHandler, DDPCategoryCarouselDiffCallback()
) {
    /**
     * Null until setCategoryStyle is called, and while it is null every row uses the default tab
     * layout.
     */
    private var categoryStyle : DdpCategoryChildViewModel.Style? = null

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource itself and ignores position, so all rows share one
        // type.
        return categoryStyle?.layoutRes ?: R.layout.ddp_category_tab_item
    }

    /**
     * Every view type gets the same holder class.
     */
    override fun createViewHolder(binding: ViewDataBinding) = DDPCategoryCarouselViewHolder(binding)

    fun setCategoryStyle(categoryStyle : DdpCategoryChildViewModel.Style){
        this.categoryStyle = categoryStyle
    }

    private class DDPCategoryCarouselDiffCallback : DiffUtil.ItemCallback<DDPCategoryCarouselUIModel>() {
        override fun areItemsTheSame(oldItem: DDPCategoryCarouselUIModel, newItem: DDPCategoryCarouselUIModel): Boolean {
            // Rows count as the same item when their categoryId values match, and two null ids
            // also match.
            return oldItem.category.categoryId == newItem.category.categoryId
        }

        override fun areContentsTheSame(oldItem: DDPCategoryCarouselUIModel, newItem: DDPCategoryCarouselUIModel): Boolean {
            // Data-class equality also compares the callback lambdas, so a row rebuilt with a
            // different lambda instance counts as changed.
            return oldItem == newItem
        }
    }
}
