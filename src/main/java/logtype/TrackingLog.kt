package logtype

import app.analytics2.LogEvent
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * An event that is also sent to the Tiara tracker: page views and saved products.
 */
interface TrackingLog : LogEvent {

    /** The event's parameters: its extra data. */
    fun params(): HashMap<LogExtraKey, Any>? = extraData

    fun logObject(): LogObject? = logObject
}
