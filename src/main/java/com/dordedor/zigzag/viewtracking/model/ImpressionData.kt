package com.dordedor.zigzag.viewtracking.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * What an impression (or click) logs: the log object and its extra data, either may be null.
 */
interface ImpressionData {
    val logObject: LogObject?
    val logExtraData: HashMap<LogExtraKey, Any>?

    companion object {
        @JvmStatic
        fun create(logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>?): ImpressionData =
            LoggableModelImpl(logObject, logExtraData)

        /**
         * This log object as impression data with [extraData].
         */
        fun LogObject.toImpressionData(extraData: HashMap<LogExtraKey, Any>? = null): ImpressionData =
            create(this, extraData)
    }
}
