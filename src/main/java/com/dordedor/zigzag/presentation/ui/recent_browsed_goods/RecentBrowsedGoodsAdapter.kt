/*
 * Data-binding list adapter for recent-browsed goods cards. It diffs items with ItemDiffCallback
 * and creates view holders that support view tracking.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel

class RecentBrowsedGoodsAdapter(
    bindingHandler: ActionMediator? = null
) : DataBindingAdapter<RecentBrowsedGoodsCardUIModel>(
    bindingHandler = bindingHandler,
    diffCallback = ItemDiffCallback()
) {
    /**
     * Each item's layout resource id is used as its view type, so items with different layouts are
     * recycled separately.
     */
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layoutResId
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<RecentBrowsedGoodsCardUIModel> {
        return RecentBrowsedGoodsViewHolder(binding)
    }
}
