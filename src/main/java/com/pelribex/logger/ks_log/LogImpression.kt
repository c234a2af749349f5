package com.pelribex.logger.ks_log

/**
 * Logs an impression of logObject (an ImpressionLog event) under navigation.
 */
fun logImpression(
    navigation: LogNavigation,
    logObject: LogObject,
    extraData: HashMap<LogExtraKey, Any>? = null
) = AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, extraData)
