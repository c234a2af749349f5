/*
 * Pairs a log navigation with an optional map of extra log data whose values may be null.
 */
package com.dordedor.zigzag.service.models

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

data class BookmarkLog(
    val navigation: LogNavigation,
    val logExtraData: HashMap<LogExtraKey, Any?>?,
)
