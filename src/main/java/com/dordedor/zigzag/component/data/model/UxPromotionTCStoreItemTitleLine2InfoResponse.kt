package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemTitleLine2Info
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItemTitleLine2InfoResponse(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitleTop: UxCommonText,
    val storeTitleBottom: UxCommonText
) : UxPromotionTCStoreItemInfoResponse {
    /**
     * Arguments are positional, and storeTitleTop and storeTitleBottom share a type, so swapping
     * them would compile yet reverse the two titles.
     */
    override fun toDomain(): UxPromotionTCStoreItemTitleLine2Info = UxPromotionTCStoreItemTitleLine2Info(
        type,
        storeTitleTop,
        storeTitleBottom
    )
}
