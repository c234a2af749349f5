package com.dordedor.zigzag.presentation.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.ui.LogModel

/**
 * LogModel을 로그 객체와 추가 데이터의 쌍으로 변환합니다.
 * 클릭 또는 노출 로그 모델이 아니면 null을 반환합니다.
 */
fun LogModel.toLogPair(): Pair<LogObject, HashMap<LogExtraKey, Any>>? {
    // The branches stay separate because each smart cast reads the properties of a different type.
    return when (this) {
        is PromotionTCEventItemUIModelImpl -> Pair(logObject, logExtraData)
        // The store item's map allows null values; those entries are left out of the pair.
        is PromotionTCStoreItemUIModelImpl -> Pair(logObject, HashMap<LogExtraKey, Any>().apply { logExtraData.forEach { (key, value) -> if (value != null) put(key, value) } })
        else -> null
    }
}
