/*
 * Holds one LogEvent2 value whose category defaults to REMOVE_SAVED_PRODUCT, alongside a
 * navigation, nullable log object and optional extras.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

data class RemoveSavedProductLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.REMOVE_SAVED_PRODUCT,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
): LogEvent2
