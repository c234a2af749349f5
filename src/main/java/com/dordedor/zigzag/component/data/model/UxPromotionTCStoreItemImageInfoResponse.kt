package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemImageInfo
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class UxPromotionTCStoreItemImageInfoResponse(
    override val type: UxPromotionTCStoreItemInfoType,
    val imageRatio: Float,
    val logoImageUrl: UxCommonImage,
) : UxPromotionTCStoreItemInfoResponse {
    /**
     * The imageRatio value is passed through unchecked, so a zero or negative ratio reaches the
     * domain model as received.
     */
    override fun toDomain(): UxPromotionTCStoreItemImageInfo {
        return UxPromotionTCStoreItemImageInfo(type, imageRatio, logoImageUrl)
    }
}
