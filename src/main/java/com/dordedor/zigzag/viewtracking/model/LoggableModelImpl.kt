/*
 * Plain data holder that supplies an impression's log object and extra log data, either of which
 * may be null.
 */
package com.dordedor.zigzag.viewtracking.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

internal data class LoggableModelImpl(
    override val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>?,
) : ImpressionData
