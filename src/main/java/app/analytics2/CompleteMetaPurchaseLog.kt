/*
 * Records an event whose category defaults to COMPLETE_META_PURCHASE, with optional extra data.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * The shortest Java overload takes only navigation and logObject, with category, extraData and
 * temporary all taking their defaults.
 */
data class CompleteMetaPurchaseLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.COMPLETE_META_PURCHASE,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
