package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName
import logtype.TrackingLog

/**
 * Log event for saving a product.
 * The category defaults to SAVE_PRODUCT, extraData to null and temporary to false.
 */
data class SaveProductLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.SAVE_PRODUCT,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false,
) : LogEvent2, TrackingLog
