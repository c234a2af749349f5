package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * Log event for a search action.
 * The category defaults to SEARCH and logObject to null.
 */
data class SearchLog @JvmOverloads constructor(
    val action: String,
    override val category: NavigationName = NavigationName.SEARCH,
    override val navigation: LogNavigation,
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>?,
) : LogEvent
