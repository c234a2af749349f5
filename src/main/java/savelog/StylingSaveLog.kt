package savelog

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

/**
 * The log of saving or unsaving a styling: sent once the server has taken the change.
 */
object StylingSaveLog {

    /**
     * What the save log is sent with: the screen's navigation and the tapped card's log object and
     * extra data (either may be absent).
     */
    data class Params(
        val navigation: LogNavigation,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    )

    /**
     * Sends the tap as a click event of the card's log object; a card without one logs nothing.
     */
    fun send(params: Params) {
        val logObject = params.logObject ?: return
        AnalyticsLogger.logObjectEventWithData(params.navigation, logObject, params.logExtraData)
    }
}
