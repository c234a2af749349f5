/*
 * Binds a SaleListItem to a data-bound layout as its item variable and can also supply ATF
 * tracking callbacks. Each tracker is set only when it is non-null, so a holder created without
 * them leaves those variables as the binding already held them.
 */
package com.dordedor.zigzag.presentation.ui.sale

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SaleListItem

class SaleProductCardBinding(
    binding: ViewDataBinding,
    private val atfTracker: ResultCallback? = null,
    private val atfItemTracker: TrackingStore? = null,
) : DataBindingViewHolder<SaleListItem>(binding) {

    override fun bindItem(item: SaleListItem) {
        binding.setVariable(BR.item, item)
        atfTracker?.let {
            binding.setVariable(BR.atfTracker, atfTracker)
        }
        atfItemTracker?.let {
            binding.setVariable(BR.atfItemTracker, atfItemTracker)
        }
    }
}
