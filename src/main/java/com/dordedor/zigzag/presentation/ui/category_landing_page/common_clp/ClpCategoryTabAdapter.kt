/*
 * Feeds category tab items into a data-binding list adapter, handing each CLPCategoryUIModel to a
 * ClpCategoryTabViewHolder inflated from one tab layout. The text appearance given at construction
 * is set on the tab view as each holder is created. A diff callback keyed on category id lets list
 * updates track tabs by identity.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.CategoryTabBinding2
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.pelribex.design.z_components.tab.text.ZTextTab

class ClpCategoryTabAdapter(
    actionMediator: ActionMediator? = null,
    val textAppearance: ZTextTab.TabTextAppearance,
) : DataBindingAdapter<CLPCategoryUIModel>(actionMediator, CategoryTabDiffCallback()) {

    /**
     * Stays null until updateCategoryStyle is called; each later call replaces the earlier style.
     */
    private var categoryStyle: UxCategoryStyle? = null

    /**
     * Every position reports the same value, the tab layout id, so all items share one view type
     * and one holder pool.
     */
    override fun getItemViewType(position: Int) = R.layout.clp_category_tab

    /**
     * The text appearance is applied once, when the holder is created, and only if the binding is
     * a CategoryTabBinding2.
     */
    override fun createViewHolder(binding: ViewDataBinding): ClpCategoryTabViewHolder {
        val viewHolder = ClpCategoryTabViewHolder(binding)
        if (binding is CategoryTabBinding2) {
            binding.tabItem.setTextAppearance(textAppearance)
        }
        return viewHolder
    }

    fun updateCategoryStyle(categoryStyle: UxCategoryStyle) {
        this.categoryStyle = categoryStyle
    }

    /**
     * Items match by category id, and contents are compared with the model's equals. A tab that
     * keeps its id but changes in a compared field is rebound rather than replaced.
     */
    private class CategoryTabDiffCallback : DiffUtil.ItemCallback<CLPCategoryUIModel>() {
        override fun areItemsTheSame(oldItem: CLPCategoryUIModel, newItem: CLPCategoryUIModel): Boolean {
            return oldItem.category.id == newItem.category.id
        }
        override fun areContentsTheSame(oldItem: CLPCategoryUIModel, newItem: CLPCategoryUIModel): Boolean {
            return oldItem == newItem
        }
    }

}
