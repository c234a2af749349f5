/*
 * Logs an impression for a dropped-price row when it is shown, but only while the fragment is
 * resumed. The row's binding type decides what is sent: a card row logs its product log object
 * with extra data, and a notification row logs only the saved product's log object. Rows of any
 * other holder or binding type, or with no bound model, log nothing.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.databinding.SavedProductDroppedPriceCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductDroppedPriceNotificationItemBinding
import com.dordedor.zigzag.presentation.ui.saved.product.dropped_price.SavedProductDroppedPriceListViewHolder
import com.pelribex.logger.ks_log.AnalyticsLogger
import tracking2.StatsEvents
import tracking2.ViewTrackable

internal class DroppedPriceTrackingListener(private val fragment: SavedProductFragment) : StatsEvents {
    override fun onImpression(viewTrackable: ViewTrackable) {
        if (!fragment.isResumed) return

        // A holder of any other type returns here without logging.
        with(viewTrackable as? SavedProductDroppedPriceListViewHolder ?: return) {
            when (val binding = binding) {
                is SavedProductDroppedPriceCardItemBinding -> {
                    val cardItem = binding.product ?: return
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation = fragment.navigation,
                        logObject = cardItem.productLogObject,
                        data = cardItem.logExtraData
                    )
                }
                is SavedProductDroppedPriceNotificationItemBinding -> {
                    // The elvis return drops the event when no saved product is bound.
                    AnalyticsLogger.logNavigationObject(fragment.navigation, binding.savedProduct?.logObject ?: return)
                }
            }
        }
    }
}
