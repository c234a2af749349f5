package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCDesignType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItemResponse(
    override val id: String,
    override val promotionImageUrl: UxCommonImage,
    override val promotionLandingUrl: String,
    override val type: UxPromotionTCDesignType,
    val item: UxPromotionTCStoreItemInfoResponse,
    val tcItemSubTitle: UxCommonText,
    override val ubl: UxUbl?
) : UxPromotionTCItemResponse {
    override fun toDomain(): UxPromotionTCStoreItem {
        // The call dispatches on the concrete info response, so a one-line or two-line title
        // variant produces its matching domain info.
        val info: UxPromotionTCStoreItemInfo = item.toDomain()
        // The arguments are positional, so their order must follow the domain constructor; ubl may
        // be null and is passed on as it is.
        return UxPromotionTCStoreItem(
            id,
            promotionImageUrl,
            promotionLandingUrl,
            type,
            info,
            tcItemSubTitle,
            ubl
        )
    }
}
