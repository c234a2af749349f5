/*
 * Holds a LogEvent2 event whose category defaults to NavigationName.PTR.
 */
package app.analytics2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName

/**
 * As a data class, equality and copy cover all five fields, including the mutable extraData map.
 */
data class PtrLog @JvmOverloads constructor(
        override val category: NavigationName = NavigationName.PTR,
        override val navigation: LogNavigation,
        override val logObject: LogObject?=null,
        override var extraData: HashMap<LogExtraKey,Any>? = null,
        override var temporary: Boolean? = false
): LogEvent2
