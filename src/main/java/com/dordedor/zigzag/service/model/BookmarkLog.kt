/*
 * Pairs a log navigation with optional extra data keyed by log extra keys.
 */
package com.dordedor.zigzag.service.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import java.util.HashMap

data class BookmarkLog(
    val navigation: LogNavigation,
    val logExtraData: HashMap<LogExtraKey, Any>?
)
