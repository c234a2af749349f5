package com.dordedor.zigzag.util

import app.analytics.LogObject.Companion.toLogObject
import app.analytics.LogParam
import com.dordedor.zigzag.log.model.UxUbl
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap

/**
 * Logs an object event; nothing is sent when no log object is given or derived from ublObject.
 */
fun UxUbl.sendUbl(
    navigation: LogNavigation,
    logObject: LogObject? = ublObject?.toLogObject(),
    objectDataMap: HashMap<LogExtraKey, Any>? = serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
) {
    if (logObject != null) {
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, objectDataMap)
    }
}

/**
 * Same defaults as sendUbl, but logs a navigation object instead of an event.
 */
fun UxUbl.trackUbl(
    navigation: LogNavigation,
    logObject: LogObject? = ublObject?.toLogObject(),
    objectDataMap: HashMap<LogExtraKey, Any>? = serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
) {
    if (logObject != null) {
        AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, objectDataMap)
    }
}
