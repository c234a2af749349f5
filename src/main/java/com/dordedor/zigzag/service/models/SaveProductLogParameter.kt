package com.dordedor.zigzag.service.models

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import log.Navigation

/**
 * Both extra maps default to null, so callers may pass only navigation and logObject.
 */
data class SaveProductLogParameter(
    val navigation: Navigation,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any?>? = null,
    val webLogData: HashMap<LogExtraKey, Any?>? = null
)
