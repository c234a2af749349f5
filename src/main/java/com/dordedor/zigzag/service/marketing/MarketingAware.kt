package com.dordedor.zigzag.service.marketing

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable

/**
 * A screen whose views are also sent as marketing events. MarketingEvents names the event after
 * the navigation (or the PAGE_ID in its sub map) and attaches [extras] as event properties.
 */
interface MarketingAware : NavigationLoggable {
    /**
     * Extra properties for this screen's marketing events; none by default.
     */
    fun getMarketingExtraData(): Map<LogExtraKey, Any?>? = null

    /**
     * The properties MarketingEvents attaches, read on every event.
     */
    val extras: Map<LogExtraKey, Any?>?
        get() = getMarketingExtraData()
}
