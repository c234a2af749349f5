/*
 * Holds one LogEvent2 value whose category defaults to SAVE_CONTENT, with a navigation, nullable
 * log object and optional extras.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * Kotlin callers skip category by naming later arguments; temporary starts false but also accepts
 * null.
 */
data class SaveContentLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.SAVE_CONTENT,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
