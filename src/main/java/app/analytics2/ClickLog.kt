/*
 * Records a click event whose category defaults to CLICK.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * Category comes first, so Kotlin callers that skip it must name the later arguments; mutating
 * extraData or temporary changes equals and hashCode.
 */
data class ClickLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.CLICK,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
