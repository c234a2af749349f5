/*
 * Feeds product cards into a data-binding list, using one grid layout for every card. On each bind
 * it first sets the result callback on the binding, then lets the base adapter bind the card, and
 * then reports the holder to the stats listener for view tracking. createViewHolder supplies the
 * trackable holders that the last step needs.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel

class DDPProductGridAdapter(private val listener: CommonViewHolderStatsEvents? = null, private val viewModel: ResultCallback?) :
    DataBindingAdapter<DdpProductCardUiModel>(null, BindingDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same layout id, so it also serves as the only view type.
        return R.layout.ddp_product_grid_item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<DdpProductCardUiModel>, position: Int) {
        // The callback is set before the base bind, so it is already on the binding when the item
        // is bound.
        if (viewModel != null) {
            // 67: generated binding variable id for the result callback
            holder.binding.setVariable(67, viewModel)
        }
        super.onBindViewHolder(holder, position)
        // Holders that are not DDPProductGridViewHolder are not ViewTrackable, so they are bound
        // but never reported.
        if (holder is DDPProductGridViewHolder) {
            listener?.logViewTrackable(holder)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPProductGridViewHolder {
        return DDPProductGridViewHolder(binding)
    }
}
