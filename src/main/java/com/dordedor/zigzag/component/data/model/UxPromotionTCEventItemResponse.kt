package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxPromotionTCDesignType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCEventItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCEventItemResponse(
    override val id: String,
    override val promotionImageUrl: UxCommonImage,
    override val promotionLandingUrl: String,
    override val type: UxPromotionTCDesignType,
    val mainTitleTop: UxCommonText,
    val mainTitleBottom: UxCommonText,
    val tcItemOptionalSubTitle: UxCommonText?,
    val button: UxButton?,
    override val ubl: UxUbl?,
) : UxPromotionTCItemResponse {
    /**
     * Copies every field positionally in declaration order, so a null subtitle, button or ubl
     * stays null in the domain item.
     */
    override fun toDomain(): UxPromotionTCEventItem {
        return UxPromotionTCEventItem(
            id,
            promotionImageUrl,
            promotionLandingUrl,
            type,
            mainTitleTop,
            mainTitleBottom,
            tcItemOptionalSubTitle,
            button,
            ubl,
        )
    }
}
