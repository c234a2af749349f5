package com.dordedor.zigzag.domain.exception

import com.dordedor.zigzag.log.model.CrJson

/**
 * 렌즈 검색 결과가 없을 때 사용하는 예외
 * [message] 가 null 이면 상위 예외에는 "NoData" 를 전달
 */
data class LensSearchNoDataException(
    val serverLog: CrJson?,
    override val message: String?,
    val desc: String? = null,
    val isShowRetry: Boolean,
    val isShowGuide: Boolean,
    val isShowCropper: Boolean,
) : NoDataException(message ?: "NoData")
