package cnv.log

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLogProvider
import pagelog.LogExtraDataStoreOwner

/**
 * A host screen that logs for its cnv child: the child writes extra and pending (navigation) data
 * into [logParams], which the host adds to its own log data.
 */
interface LogNavigable : NavigationLogProvider, LogExtraDataStoreOwner {

    val logParams: LogExtraDataStore

    fun getAdditionalLogData(): HashMap<LogExtraKey, Any>?

    override val logExtraDataStore: LogExtraDataStore
        get() = logParams
}
