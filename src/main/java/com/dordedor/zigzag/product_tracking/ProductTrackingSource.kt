package com.dordedor.zigzag.product_tracking

import app.analytics.ObjectSection
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog
import com.dordedor.zigzag.log.model.UxUbl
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

    /**
     * The section of the page the product is shown in; none by default.
     */
    fun getSection(): ObjectSection? = null

    /**
     * The server's ubl of the product; none by default.
     */
    fun getUxUbl(): UxUbl? = null

    /**
     * The product's position in its list; 0 by default.
     */
    fun getTrackingIndex(): Int = 0

    /**
     * The product as a log target (its catalog product id); none by default.
     */
    fun getCatalogProductIdModel(): app.analytics.LogObject.Product? = null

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
