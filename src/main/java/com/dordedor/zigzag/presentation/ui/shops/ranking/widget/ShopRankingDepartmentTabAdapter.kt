/*
 * Adapter for the department tabs. It uses one view type, ShopRankingDepartmentTabViewHolder
 * holders, and diffing by department id.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

internal class ShopRankingDepartmentTabAdapter(
    actionMediator: ActionMediator? = null
) : DataBindingAdapter<ShopRankingDepartmentItem>(
    bindingHandler = actionMediator,
    diffCallback = ShopRankingDepartmentDiffCallback
) {
    override fun getItemViewType(position: Int): Int {
        // Every position uses the same tab layout, so all holders are interchangeable.
        return R.layout.shop_ranking_department_tab_item
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ShopRankingDepartmentItem> {
        return ShopRankingDepartmentTabViewHolder(binding)
    }

    object ShopRankingDepartmentDiffCallback : DiffUtil.ItemCallback<ShopRankingDepartmentItem>() {
        override fun areItemsTheSame(
            oldItem: ShopRankingDepartmentItem,
            newItem: ShopRankingDepartmentItem
        ): Boolean {
            // The same id means the same tab, so a selection change becomes a content change that
            // is updated in place.
            return oldItem.department.id == newItem.department.id
        }

        override fun areContentsTheSame(
            oldItem: ShopRankingDepartmentItem,
            newItem: ShopRankingDepartmentItem
        ): Boolean {
            // Data class equality compares department and isSelected, which relies on the
            // department's own equals.
            return oldItem == newItem
        }
    }
}
