package pagelog

import cnv.log.LogExtraDataStore

/**
 * A host screen sharing its log data store with the child screens that log under it.
 */
interface LogExtraDataStoreOwner {
    val logExtraDataStore: LogExtraDataStore
}
