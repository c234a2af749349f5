/*
 * Describes an impression log event as a LogEvent2 data class that copies its optional view type
 * into extraData while it is constructed.
 */
package app.analytics2

import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogItem
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap

data class ImpressionLog @JvmOverloads constructor(
    override val category: NavigationName = NavigationName.IMPRESSION,
    override val navigation: LogNavigation,
    override val logObject: LogObject?,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    val viewType: ViewType? = null,
    override var temporary: Boolean? = false
): LogEvent2 {

    init {
        // Records the view type in the extra data
        viewType?.toString()?.let {
            // With no map given, a new map is created holding only the view type.
            if (extraData == null) {
                extraData = createParamMap(ExtraKey.VIEW_TYPE to it)
            } else {
                // A map passed in by the caller is changed in place, and put replaces any earlier
                // VIEW_TYPE entry.
                extraData?.put(ExtraKey.VIEW_TYPE, it)
            }
        }
    }

    enum class ViewType: LogItem {
        IMAGE,
        VIDEO;

        /**
         * The logged value is the lowercase constant name, so VIDEO gives "video".
         */
        override fun toString() = name.lowercase()
    }
}
