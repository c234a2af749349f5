/*
 * Binds one product card into the grid item layout and makes the row trackable for impressions,
 * using the card's catalog product id as its tracking id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.ProductGridItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel
import tracking2.ViewTrackable

class DDPProductGridViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<DdpProductCardUiModel>(binding), ViewTrackable {

    override fun bindItem(item: DdpProductCardUiModel) {
        // 49: generated binding variable id for the item
        binding.setVariable(49, item)
    }

    override fun id(): Any? {
        // Returns null when the binding is not a ProductGridItemBinding or any link on the way to
        // catalogProductId is null, so such rows carry no tracking id.
        return (binding as? ProductGridItemBinding)?.productRecommendGroup?.data?.product?.product?.catalogProductId
    }

    override fun getItemView(): View = itemView

    /**
     * Uses ViewTrackable's default visible share.
     */
    override fun impressionRatio(): Float = super<ViewTrackable>.impressionRatio()
}
