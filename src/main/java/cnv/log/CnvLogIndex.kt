/*
 * Holds a module's overall position plus optional item and per-type positions, and converts them
 * to the logger's extra-data map or to a LogIndex.
 */
package cnv.log

import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam

/**
 * CNV 로그 인덱스 데이터
 */
data class CnvLogIndex(
    val moduleIndex: Int,
    val itemIndex: Int? = null,
    val typeIndex: Int? = null
) {
    /**
     * The per-type position wins when present: moduleIndex 5 with typeIndex 2 gives 2, and with
     * typeIndex null it gives 5.
     */
    fun getEffectiveIndex(): Int = typeIndex ?: moduleIndex

    fun toLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.COMPONENT_IDX to moduleIndex
        ).apply {
            if (itemIndex != null) {
                put(LogParam.ITEM_IDX, itemIndex)
            }
        }
    }

    fun toLogIndex(): LogIndex = LogIndex(moduleIndex, itemIndex)
}
