/*
 * Adapts the shared data-binding list adapter to ranking items, with the given ActionMediator as
 * its click handler. Every row holder it creates gets this adapter's pageInfo.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.RankingItemUIModel

class ShopsRankingItemAdapter(
    private val actionMediator: ActionMediator?,
    val pageInfo: ResultCallback? = null
) :
    DataBindingAdapter<RankingItemUIModel>(actionMediator, ItemDiffCallback()) {

    /**
     * Each item's stringRes value serves as its view type, so items with equal stringRes share one
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).stringRes
    }

    fun getItemHandler(): ActionMediator? {
        return actionMediator
    }

    override fun createViewHolder(binding: ViewDataBinding): ShopsRankingItemViewHolder {
        return ShopsRankingItemViewHolder(binding, pageInfo)
    }
}
