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

/**
 * The functions above called with the ubl as an argument. A null ubl logs nothing.
 */
object UblLogging {

    /**
     * extraParams replaces the default server-log map when given.
     */
    @JvmStatic
    fun sendUbl(
        ubl: UxUbl?,
        navigation: LogNavigation,
        extraParams: HashMap<LogExtraKey, Any>? = null,
    ) {
        if (ubl == null) return
        if (extraParams == null) ubl.sendUbl(navigation) else ubl.sendUbl(navigation, objectDataMap = extraParams)
    }

    @JvmStatic
    fun trackUbl(ubl: UxUbl?, navigation: LogNavigation) {
        ubl?.trackUbl(navigation)
    }

    /**
     * A click is logged as an object event.
     */
    @JvmStatic
    fun sendClick(ubl: UxUbl?, navigation: LogNavigation) = sendUbl(ubl, navigation)

    /**
     * An impression is logged as a navigation object.
     */
    @JvmStatic
    fun sendImpression(ubl: UxUbl?, navigation: LogNavigation) = trackUbl(ubl, navigation)
}
