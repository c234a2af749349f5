/*
 * Holds a login event as a LogEvent2 value whose category defaults to NavigationName.LOGIN.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * JvmOverloads gives Java callers a constructor that takes only navigation, and extraData and
 * temporary stay mutable after construction.
 */
data class LoginLog @JvmOverloads constructor(
        override val category: NavigationName = NavigationName.LOGIN,
        override val navigation: LogNavigation,
        override val logObject: LogObject?=null,
        override var extraData: HashMap<LogExtraKey,Any>? = null,
        override var temporary: Boolean? = false
) : LogEvent2
