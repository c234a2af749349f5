/*
 * View holder that binds a recent-browsed goods item into its data binding. It also exposes the
 * card's root view and log id for view tracking.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.VerticalProductCardItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel
import tracking2.ViewTrackable

class RecentBrowsedGoodsViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<RecentBrowsedGoodsCardUIModel>(binding), ViewTrackable {

    override fun bindItem(item: RecentBrowsedGoodsCardUIModel) {
        // data-binding variable id of the product card model
        binding.setVariable(49, item.cardUIModel)
    }

    /**
     * Returns null for any binding other than the vertical product card, so only that layout can
     * be tracked.
     */
    override fun getItemView(): View? = (binding as? VerticalProductCardItemBinding)?.root

    override fun id(): Any? = (binding as? VerticalProductCardItemBinding)?.productCard?.ublLog?.id

}
