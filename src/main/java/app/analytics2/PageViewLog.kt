/*
 * Holds a page-view event whose category defaults to NavigationName.PAGEVIEW, and it is both a
 * LogEvent2 and a TrackingLog, so either kind of consumer can accept it.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName
import logtype.TrackingLog

/**
 * Only navigation lacks a default, so it is the one argument every caller must pass.
 */
data class PageViewLog @JvmOverloads constructor(
        override val category: NavigationName = NavigationName.PAGEVIEW,
        override val navigation: LogNavigation,
        override val logObject: LogObject?=null,
        override var extraData: HashMap<LogExtraKey,Any>? = null,
        override var temporary: Boolean? = false
): LogEvent2, TrackingLog
