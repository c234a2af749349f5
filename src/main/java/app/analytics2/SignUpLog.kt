package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * Log event for sign-up.
 * The category defaults to SIGN_UP, logObject and extraData to null and temporary to false.
 */
data class SignUpLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.SIGN_UP,
    override val navigation: LogNavigation,
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false,
) : LogEvent2
