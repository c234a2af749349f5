/*
 * Binds a DDP component to any data-binding layout and exposes the root view and a
 * binding-specific id for view tracking.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardItemBinding
import com.dordedor.zigzag.databinding.LiveAlarmBannerBinding
import com.dordedor.zigzag.databinding.LiveBenefitItemBinding2
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import tracking2.ViewTrackable

class DDPComponentViewHolder(binding: ViewDataBinding) :
    LifeCycleDataBindingViewHolder<DDPBaseComponent>(binding), ViewTrackable {

    override fun bindItem(item: DDPBaseComponent) {
        // data binding variable id of the item
        binding.setVariable(49, item)
    }

    override fun trackingView(): View? = binding.root

    override fun id(): Any? {
        // Only three binding types yield an id: the selected product card's product, the live
        // alarm banner view model's summary (null when no view model is set), and the live benefit
        // item; every other binding returns null.
        return when (binding) {
            is DdpComponentSelectedProductCardItemBinding -> {
                (binding as DdpComponentSelectedProductCardItemBinding).product
            }
            is LiveAlarmBannerBinding -> {
                (binding as LiveAlarmBannerBinding).viewModel?.summary
            }
            is LiveBenefitItemBinding2 -> {
                (binding as LiveBenefitItemBinding2).item
            }
            else -> null
        }
    }
}
