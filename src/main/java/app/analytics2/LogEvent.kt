/*
 * Declares the fields every logged event carries. Only extraData is a var, so it can be filled or
 * replaced after the event is built.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogCategory
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

/**
 * An event AnalyticsLogger hands to every LogProvider.
 */
interface LogEvent {
    val category: LogCategory
    val navigation: LogNavigation
    val logObject: LogObject?
    var extraData: HashMap<LogExtraKey, Any>?
}
