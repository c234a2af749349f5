package logging

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation

/**
 * Logs a pull-to-refresh on this screen: the PTR navigation event that AnalyticsLogger.logNavigation
 * sends for the screen's navigation.
 */
fun LogNavigation.logPtr() = AnalyticsLogger.logNavigation(this)
