/*
 * Lets a DDPAction such as CardTap carry its log object (logType) and extra data, either possibly
 * null.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

interface LogDataProvider {
    val logExtraData: HashMap<LogExtraKey, Any>?

    val logType: LogObject?
}
