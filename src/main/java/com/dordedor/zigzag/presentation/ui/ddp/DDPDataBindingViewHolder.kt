/*
 * Data-binding holder for non-Compose DDP items. It binds each item into its layout and, for view
 * tracking, exposes the layout root and an id read from the bound data of a fixed set of layouts.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealBinding
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardItemBinding
import com.dordedor.zigzag.databinding.DdpSelectedCalendarUpcomingVerticalItemBinding
import com.dordedor.zigzag.databinding.LiveCalendarItemBinding
import com.dordedor.zigzag.databinding.PromotionFloatingBannerBinding
import com.dordedor.zigzag.databinding.SelectedImageBannerVerticalComponentBinding
import com.dordedor.zigzag.databinding.QuaneTecBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import tracking2.ViewTrackable

class DDPDataBindingViewHolder(
    binding: ViewDataBinding
) : LifeCycleDataBindingViewHolder<DDPBaseItem>(binding), ViewTrackable {
    override fun bindItem(item: DDPBaseItem) {
        // Passes the item as the binding variable with this fixed numeric id. A layout lacking
        // that variable makes setVariable return false, and nothing is bound.
        binding.setVariable(49, item)
    }

    override fun id(): Any? {
        // Each listed binding reads its id along a nullable chain, so any missing link gives null,
        // as does every other binding.
        return when (binding) {
            is QuaneTecBinding -> binding.viewModel?.id
            is DdpComponentBrandTimeDealBinding -> {
                binding.timeDealItem?.stateFlow?.value?.banner?.logId
            }

            is DdpSelectedCalendarUpcomingVerticalItemBinding -> {
                binding.item?.item?.id
            }

            is DdpComponentSelectedProductCardItemBinding -> {
                binding.product?.params?.cardModel?.product?.catalogProductId
            }

            is PromotionFloatingBannerBinding -> {
                binding.bannerItem?.bannerData?.value?.ubl
            }

            is LiveCalendarItemBinding -> {
                binding.liveCalendarItem?.itemId
            }

            is SelectedImageBannerVerticalComponentBinding -> {
                binding.item?.id
            }
            else -> null
        }
    }

    override fun trackingView(): View? = binding.root
}
