package com.dordedor.zigzag.product_tracking

import app.analytics2.ClickLog
import app.analytics2.ImpressionLog
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

/**
 * A product that is logged when shown or tapped. The logs carry [logObject] (by default the product,
 * [productLogObject]) and [extraData]; without a log object nothing is logged.
 */
interface ProductTrackingSource {

    fun productLogObject(): LogObject? = null

    fun logObject(): LogObject? = productLogObject()

    fun extraData(): HashMap<LogExtraKey, Any> = createParamMap()

    fun trackingPath(): String? = null

    fun getTrackingLog(): String? = trackingPath()

    /**
     * Labels of the card read out with it; none by default.
     */
    fun getTags(): List<String> = emptyList()

    fun clickLog(navigation: LogNavigation): ClickLog? =
        logObject()?.let { ClickLog(navigation = navigation, logObject = it, extraData = extraData()) }

    fun impressionLog(navigation: LogNavigation): ImpressionLog? =
        impressionLog(navigation, ImpressionLog.ViewType.IMAGE)

    fun impressionLog(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? =
        logObject()?.let {
            ImpressionLog(navigation = navigation, logObject = it, extraData = extraData(), viewType = viewType)
        }

    /**
     * A second, temporary impression sent beside the regular one; none by default.
     */
    fun getTemporaryImpressionLog(navigation: LogNavigation): ImpressionLog? = null
}
