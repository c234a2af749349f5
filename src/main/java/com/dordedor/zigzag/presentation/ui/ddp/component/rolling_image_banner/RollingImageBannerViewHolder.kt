/*
 * Binds any RollingImageBannerItem variant into whichever generated binding the holder was created
 * with, and exposes it for view tracking. bindItem pushes the item and, if present, the result
 * callback into binding variables. id then reads the log object id back out of the bound item,
 * choosing the branch by the concrete binding type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.RollingImageBannerItemBinding
import com.dordedor.zigzag.databinding.DdpComponentRollingImageBannerItemOldBinding
import com.dordedor.zigzag.databinding.SelectedRollingImageBannerItemBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class RollingImageBannerViewHolder(
    binding: ViewDataBinding,
    private val resultCallback: ResultCallback?
) : LifeCycleDataBindingViewHolder<RollingImageBannerItem>(binding), ViewTrackable {

    override fun bindItem(item: RollingImageBannerItem) {
        // Data binding variable ids of the item and the result callback
        binding.setVariable(49, item)
        // When no callback is given, the callback variable is not set, so the binding keeps
        // whatever value it already had.
        if (resultCallback != null) {
            binding.setVariable(67, resultCallback)
        }
    }

    /**
     * Returns null before bindItem runs, when the parameter has no logObject, or for any other
     * binding type.
     */
    override fun id(): Any? = when(val itemBinding = binding) {
        is RollingImageBannerItemBinding -> itemBinding.bannerItem?.parameter?.logObject?.id
        is DdpComponentRollingImageBannerItemOldBinding -> itemBinding.bannerItem?.parameter?.logObject?.id
        is SelectedRollingImageBannerItemBinding -> itemBinding.bannerItem?.parameter?.logObject?.id
        else -> null
    }

    /**
     * The binding's root view is the view that gets tracked.
     */
    override fun trackingView(): View = binding.root
}
