/*
 * Shows ranking segment tabs through the data-binding adapter base, diffing tabs by their filter,
 * using one rounded tab layout and binding rows with HomeUxListItemViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel.Item as RankingTabItem

import actions.ActionMediator

class UxFilterRankingSegmentTabAdapter(
    actionMediator: ActionMediator? = null,
) : DataBindingAdapter<RankingTabItem>(actionMediator, DiffCallback()) {
    private class DiffCallback : DiffUtil.ItemCallback<RankingTabItem>() {
        override fun areContentsTheSame(oldItem: RankingTabItem, newItem: RankingTabItem): Boolean =
            oldItem == newItem

        /**
         * Both filter id and filter name must match, so a filter renamed under the same id counts
         * as a remove plus insert.
         */
        override fun areItemsTheSame(
            oldItem: RankingTabItem,
            newItem: RankingTabItem,
        ): Boolean =
            oldItem.filter.id == newItem.filter.id &&
                oldItem.filter.name == newItem.filter.name
    }

    /**
     * Every position returns the same layout id as its view type.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.ux_filter_ranking_segment_tab_rounded

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<RankingTabItem> =
        HomeUxListItemViewHolder(binding)
}
