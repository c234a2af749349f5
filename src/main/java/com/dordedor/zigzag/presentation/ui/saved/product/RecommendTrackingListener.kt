/*
 * Logs impressions for dropped-price folder items while the fragment is resumed. Each item sends
 * its own log object and extra data.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.databinding.SavedProductFolderDroppedPriceItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.pelribex.logger.ks_log.AnalyticsLogger
import tracking2.StatsEvents
import tracking2.ViewTrackable

internal class RecommendTrackingListener(private val fragment: SavedProductFragment) : StatsEvents {
    override fun onImpression(viewTrackable: ViewTrackable) {
        if (!fragment.isResumed) return

        // Any BindingItemViewHolder is accepted, but only the folder dropped-price binding logs.
        // Other bindings, other holders and unbound items produce no event.
        with(viewTrackable as? BindingItemViewHolder<*> ?: return) {
            when (val binding = binding) {
                is SavedProductFolderDroppedPriceItemBinding -> {
                    val cardItem = binding.droppedPriceItem ?: return
                    AnalyticsLogger.logNavigationObjectWithData(fragment.navigation, cardItem.logObject, cardItem.logExtraData)
                }
            }
        }
    }
}
