/*
 * Holds one LogEvent2 value whose category defaults to REMOVE_BOOKMARK, carrying a navigation, a
 * nullable log object and optional extra data.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * Only navigation and logObject are required; extraData and temporary stay mutable yet count in
 * data-class equals and hashCode.
 */
data class RemoveBookmarkLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.REMOVE_BOOKMARK,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
