/*
 * Describes a group log event as a LogEvent2 data class where every parameter has a default, so
 * GroupLog() needs no arguments.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.StringNavigationName

data class GroupLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.GROUP,
    override val navigation: LogNavigation = LogNavigation(StringNavigationName(NavigationName.GROUP.toString())),
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
