package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfo
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType

interface UxPromotionTCStoreItemInfoResponse {
    val type: UxPromotionTCStoreItemInfoType

    fun toDomain(): UxPromotionTCStoreItemInfo
}
