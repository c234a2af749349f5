/*
 * Implements ImpressionData by rebuilding the log event and the extras on every read, so index
 * changes made after construction appear in the logged data.
 */
package cnv.log

import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam

/**
 * 지연 로깅 모델
 *
 * ImpressionData 인터페이스 구현:
 * - logObject: 호출 시점에 평가 (CNV UBL 기반)
 * - logExtraData: 호출 시점에 LogIndexProvider에서 index 추출
 */
internal class LazyLoggableModel(
    private val ubl: CnvUbl,
    private val extraData: HashMap<LogExtraKey, Any>? = null,
    private val logIndexSource: LogIndexProvider? = null
) : ImpressionData {

    override val logObject get() = ubl.toLogEvent(logIndexSource?.getEffectiveIndex())

    override val logExtraData: HashMap<LogExtraKey, Any>? get() = createParamMap().apply {
        // Index fields go in first, then the server log, then caller extras, so later entries
        // overwrite earlier keys. An empty result yields null.
        logIndexSource?.toLogExtraData()?.let { putAll(it) }
        ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        extraData?.let { putAll(it) }
    }.takeIf { it.isNotEmpty() }

    /**
     * The index source is left out, so models with the same UBL and extras are equal whatever
     * their index.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LazyLoggableModel) return false
        return ubl == other.ubl && extraData == other.extraData
    }

    override fun hashCode(): Int {
        var result = ubl.hashCode()
        result = 31 * result + (extraData?.hashCode() ?: 0)
        return result
    }
}
