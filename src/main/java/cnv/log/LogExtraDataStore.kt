/*
 * Keeps two separate maps of log extra data that callers fill on their own and read back through
 * Map views of the live maps. clearAll empties both maps.
 */
package cnv.log

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * UTL 부가 데이터 저장소
 */
class LogExtraDataStore {

    private val pendingDataMap: HashMap<LogExtraKey, Any> = HashMap()
    private val extraDataMap: HashMap<LogExtraKey, Any> = createParamMap()

    val pendingData: Map<LogExtraKey, Any>
        get() = pendingDataMap

    val extraData: Map<LogExtraKey, Any>
        get() = extraDataMap

    /**
     * putAll overwrites any existing keys with the incoming values.
     */
    fun addExtraData(data: Map<LogExtraKey, Any>) {
        extraDataMap.putAll(data)
    }

    fun addPendingData(data: HashMap<LogExtraKey, Any>) {
        pendingDataMap.putAll(data)
    }

    fun clearAll() {
        pendingDataMap.clear()
        extraDataMap.clear()
    }
}
