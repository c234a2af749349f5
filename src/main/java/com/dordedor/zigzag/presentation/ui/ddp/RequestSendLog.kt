/*
 * General log request that pairs a nullable log object with nullable extra data. It is exposed as
 * a LogDataProvider through logType.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import action.UxLoggable

data class RequestSendLog(
    val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>?,
) : UxLoggable, LogDataProvider {
    override val logType: LogObject? get() = logObject
}
