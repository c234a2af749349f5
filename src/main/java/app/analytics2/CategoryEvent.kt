package app.analytics2

import com.pelribex.logger.ks_log.LogCategory
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject

/**
 * An event under any category, e.g. one a web page sends through the app. Its navigation sub
 * value and object type travel in extraData.
 */
data class CategoryEvent @JvmOverloads constructor(
    override val category: LogCategory,
    override val navigation: LogNavigation,
    override val logObject: LogObject? = null,
    override var extraData: HashMap<LogExtraKey, Any>? = null,
    override var temporary: Boolean? = false
) : LogEvent2
