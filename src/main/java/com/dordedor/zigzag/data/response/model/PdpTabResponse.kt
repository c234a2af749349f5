package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPTab
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * BTF 상품 상세 - 탭 컴포넌트 모델
 *
 * @property id 탭 아이디 값
 * @property itemTitle 아이템 제목 [UxCommonText]
 * @property subTitle 아이템 부연 설명 [UxCommonText]
 * @property highlightColor 탭 강조 색상
 * @property isSelected 아이템 선택 유무
 * @property ubl 탭 ubl 정보
 * @property dotInfo 탭 위에 덧붙일 dot 용 알림 데이터
 */
data class PdpTabResponse(
    val id: String,
    val itemTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val highlightColor: UxCommonColor,
    val isSelected: Boolean,
    val ubl: UxUbl?,
    val dotInfo: UxCommonNotificationInfo?
) {

    /**
     * Converts to the domain tab. The item title and highlight color are required and always
     * converted. Only the subtitle may be null, and then it stays null. The id, isSelected, ubl
     * and dotInfo are passed through as given.
     */
    fun toDomain(): PDPTab {
        return PDPTab(
            id = id,
            itemTitle = itemTitle.uxCommonTextToTextElement(),
            subTitle = subTitle?.uxCommonTextToTextElement(),
            highlightColor = highlightColor.uxCommonColorToColorFoundation(),
            isSelected = isSelected,
            ubl = ubl,
            dotInfo = dotInfo
        )
    }
}
