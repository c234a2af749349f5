package com.pelribex.logger.ks_log

/**
 * Logs a click on logObject (a ClickLog event) under navigation.
 */
fun logClick(
    navigation: LogNavigation,
    logObject: LogObject,
    extraData: HashMap<LogExtraKey, Any>? = null
) = AnalyticsLogger.logObjectEventWithData(navigation, logObject, extraData)

/**
 * Same as logClick(this, logObject, extraData).
 */
@JvmName("logClickOn")
fun LogNavigation.logClick(
    logObject: LogObject,
    extraData: HashMap<LogExtraKey, Any>? = null
) = logClick(this, logObject, extraData)

/**
 * Sends logObject under navigation as a click event; the same event as logClick.
 */
fun sendLog(
    navigation: LogNavigation,
    logObject: LogObject,
    extraData: HashMap<LogExtraKey, Any>? = null
) = logClick(navigation, logObject, extraData)
