/*
 * Bundles the log navigation and log object for a product save, with optional extra and web log
 * data that default to null.
 */
package com.dordedor.zigzag.service.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

data class SaveProductLogParameter(
    val navigation: LogNavigation,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val webLogData: HashMap<LogExtraKey, Any>? = null,
)
