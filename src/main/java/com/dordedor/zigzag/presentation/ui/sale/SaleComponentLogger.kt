/*
 * Turns view impressions and explicit log requests into navigation analytics events. trackView
 * accepts only SaleRecommendViewHolder instances and picks the bound model by the concrete binding
 * class. It then forwards that model's logObject and log map through logEvent to log, which tags
 * the event with the navigation supplied by the loggable.
 */
package com.dordedor.zigzag.presentation.ui.sale

import com.dordedor.zigzag.databinding.SaleItemGoodsCardVerticalBinding
import com.dordedor.zigzag.databinding.SaleRaffleCarouselGoodsCardBinding
import com.dordedor.zigzag.databinding.SaleRaffleCarouselItemGoodsCardVerticalBinding
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendViewHolder
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import tracking2.StatsEvents
import tracking2.ViewTrackable

class SaleComponentLogger(private val loggable: NavigationLoggable) : StatsEvents {

    override fun trackView(viewTrackable: ViewTrackable) {
        // Any other trackable is ignored, so impressions from other view holders log nothing.
        val componentViewHolder = viewTrackable as? SaleRecommendViewHolder<*> ?: return
        // Bindings of any other type fall through the when with no event, and a binding whose
        // model variable is null returns without logging.
        when (val binding = componentViewHolder.binding) {
            is SaleItemGoodsCardVerticalBinding -> {
                val saleItem = binding.saleItem ?: return
                logEvent(saleItem.logObject, saleItem.log)
            }
            is SaleRaffleCarouselGoodsCardBinding -> {
                val saleItem = binding.raffleCarouselModel ?: return
                logEvent(saleItem.logObject, saleItem.log)
            }
            is SaleRaffleCarouselItemGoodsCardVerticalBinding -> {
                val saleItem = binding.raffleItem ?: return
                logEvent(saleItem.logObject, saleItem.log)
            }
        }
    }

    override fun logEvent(logObject: LogObject?, logData: HashMap<LogExtraKey, Any>?) {
        log(logObject, logData)
    }

    private fun log(logObject: LogObject?, logData: HashMap<LogExtraKey, Any>? = null) {
        // A missing log object drops the event even when logData is present; a null logData is
        // passed through unchanged.
        if (logObject == null) return
        AnalyticsLogger.logNavigationObjectWithData(loggable.navigation, logObject, logData)
    }

}
