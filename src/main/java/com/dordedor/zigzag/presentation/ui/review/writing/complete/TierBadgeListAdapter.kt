/*
 * Adapts a list of ranking tier icons to badge views: one layout for every position, a view holder
 * that hands each icon to the binding, and a diff callback that lets the base adapter find moved
 * or changed badges.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ItemTierBadgeBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import app.review.content.RankingTierIcon

internal class TierBadgeListAdapter(bindingHandler: DefaultItemBinding?) :
    DataBindingAdapter<RankingTierIcon>(bindingHandler, TierBadgeDiffCallback()) {

    override fun getLayoutResId(position: Int): Int {
        return R.layout.item_tier_badge
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<RankingTierIcon> {
        // The cast assumes the binding came from item_tier_badge, the only layout this adapter
        // reports.
        return TierBadgeViewHolder(binding as ItemTierBadgeBinding)
    }

    private class TierBadgeDiffCallback : DiffUtil.ItemCallback<RankingTierIcon>() {
        override fun areContentsTheSame(oldItem: RankingTierIcon, newItem: RankingTierIcon): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity rests on iconImage() alone; areContentsTheSame then compares with equals to
         * decide whether a matched badge needs rebinding.
         */
        override fun areItemsTheSame(oldItem: RankingTierIcon, newItem: RankingTierIcon): Boolean {
            return oldItem.iconImage() == newItem.iconImage()
        }
    }

    class TierBadgeViewHolder(binding: ItemTierBadgeBinding) : DataBindingViewHolder<RankingTierIcon>(binding) {

        override fun bindItem(item: RankingTierIcon) {
            (binding as ItemTierBadgeBinding).setBadgeItem(item)
        }
    }
}
