/*
 * Records a bookmark-add event whose category defaults to ADD_BOOKMARK.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

data class AddBookmarkLog @JvmOverloads constructor(
    override val navigation: LogNavigation,
    override val category: NavigationName = NavigationName.ADD_BOOKMARK,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
