/*
 * Log request to refresh the page that carries a log object and extra data. It also serves as a
 * LogDataProvider because logType returns logObject.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import action.UxLoggable

data class RequestRefreshPage(
    val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>
) : UxLoggable, LogDataProvider {
    override val logType: LogObject? get() = logObject
}
