package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import logging.UxLoggable

/**
 * Unlike RequestSendLog, the extra data here can't be null.
 */
data class RequestRefreshPage(
    override val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>
) : UxLoggable, LogDataProvider
