package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * Impression logger of a search list: a shown holder that carries impression data is logged with
 * the screen's navigation. Its extras are the screen's shared extras, then the screen's log
 * extras, then the item's own, later entries replacing earlier ones with the same key. Every
 * getter is read when an item is shown, so the values are current.
 */
fun createLogTracker(
    getNavigation: () -> LogNavigation,
    getSharedExtraData: () -> HashMap<LogExtraKey, Any>,
    getLogExtraData: () -> HashMap<LogExtraKey, Any>?,
): StatsEvents = object : StatsEvents {
    override fun onViewTracked(viewTrackable: ViewTrackable) {
        val data = viewTrackable as? ImpressionData ?: return
        val logObject = data.logObject ?: return
        val extra = getSharedExtraData()
        getLogExtraData()?.let { extra.putAll(it) }
        data.logExtraData?.let { extra.putAll(it) }
        AnalyticsLogger.logNavigationObjectWithData(getNavigation(), logObject, extra)
    }
}
