/*
 * Bundles a navigation and a log object with two optional extra-data maps.
 */
package com.dordedor.zigzag.service.models

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

/**
 * Both maps default to null, so callers can pass only the navigation and log object.
 */
data class SaveProductLogParameter(
    val navigation: LogNavigation,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any?>? = null,
    val webLogData: HashMap<LogExtraKey, Any?>? = null
)
