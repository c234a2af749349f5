/*
 * Logs product impressions to AnalyticsLogger under the current navigation. logView and
 * logViewWithType pass into logProduct, with IMAGE as the default view type. logProduct builds the
 * impression from the source, then notifies SchemaImpactTracker and logs any temporary impression.
 * setNavigation swaps the navigation source, and later calls use the new one.
 */
package com.dordedor.zigzag.product_tracking

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics2.ImpressionLog
import annotations.ViewConstructor
import app.config.impact.SchemaImpactTracker

class ProductLogger(private var navigationGettable: NavigationLoggable) {

    fun reset() {
        AnalyticsLogger.flushProviders()
    }

    fun setNavigation(navigationGettable: NavigationLoggable) {
        this.navigationGettable = navigationGettable
    }

    @ViewConstructor
    fun logView(view: ProductTrackable) {
        logViewWithType(view)
    }

    @ViewConstructor
    fun logViewWithType(view: ProductTrackable, type: ImpressionLog.ViewType = ImpressionLog.ViewType.IMAGE) {
        logProduct(view, type)
    }

    fun logProduct(productLoggable: ProductTrackingSource, type: ImpressionLog.ViewType = ImpressionLog.ViewType.IMAGE) {
        val navigation = navigationGettable.getNavigation()
        // A null impression log ends the call here, so the tracker and the temporary log are
        // skipped too.
        val impressionLog = productLoggable.impressionLog(navigation, type) ?: return
        impressionLog.logObject?.let { logObject ->
            val finalizedExtraData = createParamMap()
            impressionLog.extraData?.let {
                finalizedExtraData.putAll(it)
            }

            // Navigation extra data is put after the log's own, so on a duplicate key the
            // navigation value wins.
            navigationGettable.getImpressionLogExtraData()?.let {
                finalizedExtraData.putAll(it)
            }
            AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, finalizedExtraData)
        }

        // Runs whenever an impression log exists, even when its logObject is null.
        SchemaImpactTracker.getInstance()?.handleEvent(productLoggable)

        productLoggable.getTemporaryImpressionLog(navigation)?.let { tjl ->
            tjl.logObject?.let {
                AnalyticsLogger.logNavigationObjectWithData(navigation, it, tjl.extraData)
            }
        }
    }
}
