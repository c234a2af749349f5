/*
 * Binds a sale item into a data-binding layout and exposes the item view, card id and log data for
 * view and impression tracking. These values are resolved only when the binding is a
 * SaleHorizontalProductCardUiBinding; any other binding yields null for all of them.
 */
package com.dordedor.zigzag.presentation.ui.sale

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.SaleHorizontalProductCardUiBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import tracking2.ViewTrackable
import java.util.HashMap

class SaleRaffleProductCardViewHolder(
    binding: ViewDataBinding,
    val eventHandler: ResultCallback? = null
) : LifeCycleDataBindingViewHolder<SaleBaseItem>(binding), ViewTrackable, SaleImpressionTrackable {

    override fun bindItem(item: SaleBaseItem) {
        // Data-binding variable ids for the item and the optional handler.
        binding.setVariable(49, item)
        // When no handler is given, this variable is left untouched, so a recycled holder keeps
        // whatever value it held before.
        eventHandler?.let {
            binding.setVariable(67, it)
        }
    }

    override fun getItemView(): View? {
        val b = binding
        return when (binding) {
            is SaleHorizontalProductCardUiBinding -> b.root
            else -> null
        }
    }

    /**
     * Gives the id of the bound saleProduct's productCard, or null when the binding type differs
     * or no saleProduct is set.
     */
    override fun id(): Any? =
        when (val b = binding) {
            is SaleHorizontalProductCardUiBinding -> b.saleProduct?.productCard
            else -> null
        }?.id

    /**
     * Delegates to the interface's default threshold without changing it.
     */
    override fun getVisibleRatioThreshold(): Float = super.getVisibleRatioThreshold()

    val logMap: HashMap<LogExtraKey, Any>?
        get() = when (val b = binding) {
            is SaleHorizontalProductCardUiBinding -> b.saleProduct?.logExtras
            else -> null
        }

    val logObject: LogObject?
        get() = when (val b = binding) {
            is SaleHorizontalProductCardUiBinding -> b.saleProduct?.logEvent
            else -> null
        }

    /**
     * Reuses logObject, so impression data goes null together with it for other binding types.
     */
    override val impressionLogObject: LogObject?
        get() = logObject

    /**
     * Reuses logMap, following the same binding check.
     */
    override val impressionLogExtraData: HashMap<LogExtraKey, Any>?
        get() = logMap

}
