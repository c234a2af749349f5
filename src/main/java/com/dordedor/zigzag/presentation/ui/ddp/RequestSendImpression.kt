/*
 * Log request for an impression. Unlike the others, its extra data may be null and it is not a
 * LogDataProvider.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import action.UxLoggable

data class RequestSendImpression(
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?
) : UxLoggable
