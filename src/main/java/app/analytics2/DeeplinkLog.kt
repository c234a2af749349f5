/*
 * Describes a deeplink navigation log event as a LogEvent2 value where the category defaults to
 * DEEPLINK and only navigation must be supplied; extraData and temporary stay mutable afterwards.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

data class DeeplinkLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.DEEPLINK,
    override val navigation: LogNavigation,
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
) : LogEvent2
