package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

/**
 * BTF 상품 상세 - 헤더 UI 모델
 *
 * @property title 상단 타이틀 데이터
 * @property ubl 헤더 ubl 정보
 * @property tooltipInfo 툴팁 데이터
 * @property buttonColorSet 버튼 컬러 데이터
 */
data class PdpHeaderResponse(
    val title: UxCommonButton?,
    val buttonColorSet: PdpHeaderButtonColorSetResponse?,
    val ubl: UxUbl?,
    val tooltipInfo: UxCommonNotificationInfo?,
) {

    /**
     * Converts to the domain header. A null title or button color set stays null. The ubl and
     * tooltip info are passed through as given, with no conversion.
     */
    fun toDomain(): PDPHeader {
        return PDPHeader(
            title = title?.uxCommonButtonToButtonElement(),
            buttonColorSet = buttonColorSet?.toDomain(),
            ubl = ubl,
            tooltipInfo = tooltipInfo
        )
    }
}
