package com.dordedor.zigzag.service.marketing

import android.content.Context
import com.braze.Braze

/**
 * Marketing work done on app-level moments: screen logs go through MarketingEvents, and Braze's
 * content is reloaded when the app comes forward or the user's segment changes.
 */
class MarketingService(
    private val context: Context,
    private val marketingEvents: MarketingEvents
) {

    fun logScreen(marketingLoggable: MarketingAware) {
        marketingEvents.logScreen(marketingLoggable)
    }

    /** The agreed flag picks the subscribed or unsubscribed event. */
    fun logAdNotiDisagree(agreed: Boolean) {
        marketingEvents.logPushSubscription(agreed)
    }

    fun refresh() {
        Braze.getInstance(context).requestContentCardsRefresh()
    }

    fun onSegmentChanged() {
        val braze = Braze.getInstance(context)
        braze.requestImmediateDataFlush()
        braze.requestContentCardsRefresh()
    }
}
