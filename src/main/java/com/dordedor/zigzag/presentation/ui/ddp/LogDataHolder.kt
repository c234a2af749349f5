package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Log data a request carries for its handler; either value may be null.
 */
interface LogDataHolder {
    val logObject: LogObject?

    val logExtraData: HashMap<LogExtraKey, Any>?
}
