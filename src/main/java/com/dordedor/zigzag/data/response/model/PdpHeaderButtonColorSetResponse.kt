package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPHeaderButtonColorSet
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * BTF 상품 상세 - Header 버튼의 색상 set 모델
 *
 * @property badgeBackgroundColor 알림 배지 배경 색상
 */
data class PdpHeaderButtonColorSetResponse(val badgeBackgroundColor: UxCommonColor?) {

    /**
     * Maps to the domain color set. A null badge color stays null and gets no default color.
     */
    fun toDomain(): PDPHeaderButtonColorSet {
        return PDPHeaderButtonColorSet(
            badgeBackgroundColor = badgeBackgroundColor?.uxCommonColorToColorFoundation()
        )
    }
}
