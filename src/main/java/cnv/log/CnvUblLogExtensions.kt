/*
 * Turns a CnvUbl into analytics objects: an immediate LogObject event, an ImpressionData with
 * merged extras, or a LazyLoggableModel that reads its index only when it is logged.
 */
package cnv.log

import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.Section

/**
 * Returns null when the UBL has no ublObject, so nothing is tracked for it.
 */
internal fun CnvUbl.toLazyLoggableModel(
    logIndexProvider: LogIndexProvider? = null,
    extraData: HashMap<LogExtraKey, Any>? = null
): LazyLoggableModel? = ublObject?.let { LazyLoggableModel(this, extraData, logIndexProvider) }

fun CnvUbl.toLogEvent(
    idx: Int? = null
): LogObject? {
    val ublObject = this.ublObject ?: return null
    // A caller-supplied idx overrides the index stored in the UBL.
    return LogTarget.UxObject(ublObject.type, ublObject.id).buildEvent(
        ublObject.section?.let { Section(it) },
        idx ?: ublObject.idx,
        ublObject.url
    )
}

/**
 * CNV UBL 을 Impression 로그 객체로 변환
 */
fun CnvUbl.toViewTrackingLog(
    extraData: HashMap<LogExtraKey, Any>? = null
): ImpressionData? = toLogEvent()?.let { event ->
    val combinedExtraData: HashMap<LogExtraKey, Any> = createParamMap().apply {
        serverLog?.let { put(LogParam.SERVER_LOG, it) }
        // Caller extras are put after the server log, so a key present in both takes the value
        // from extraData. A map left empty becomes null.
        extraData?.let { putAll(it) }
    }

    ImpressionData.create(
        event,
        combinedExtraData.takeIf { it.isNotEmpty() }
    )
}
