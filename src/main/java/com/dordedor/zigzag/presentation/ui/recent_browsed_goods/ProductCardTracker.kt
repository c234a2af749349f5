/*
 * Sends an analytics log when a recent-browsed product card is viewed. trackView takes the card
 * model from the view holder's binding and forwards that model's log object and extra data, tagged
 * with the loggable's navigation.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods

import com.dordedor.zigzag.databinding.VerticalProductCardItemBinding
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import tracking2.StatsEvents
import tracking2.ViewTrackable

class ProductCardTracker(private val loggable: NavigationLoggable) : StatsEvents {

    private fun sendLog(logObject: LogObject?, map: HashMap<LogExtraKey, Any>? = null) {
        // Cards that carry no log object send nothing.
        logObject ?: return
        AnalyticsLogger.logNavigationObjectWithData(loggable.navigation, logObject, map)
    }

    /**
     * Any other holder type or binding type is ignored and nothing is sent.
     */
    override fun trackView(viewTrackable: ViewTrackable) {
        (viewTrackable as? RecentBrowsedGoodsViewHolder)?.binding
            ?.let { binding -> (binding as? VerticalProductCardItemBinding)?.productCard }
            ?.let { productCardUIModel ->
                sendLog(productCardUIModel.ublLog, productCardUIModel.logExtraData)
            }
    }
}
