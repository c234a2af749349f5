/*
 * Holds the one-line store title variant of the store item info response and maps it to its domain
 * counterpart, passing type and storeTitle straight through.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemTitleLine1Info
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionTCStoreItemTitleLine1InfoResponse(
    override val type: UxPromotionTCStoreItemInfoType,
    val storeTitle: UxCommonText
) : UxPromotionTCStoreItemInfoResponse {
    override fun toDomain(): UxPromotionTCStoreItemTitleLine1Info = UxPromotionTCStoreItemTitleLine1Info(
        type,
        storeTitle
    )
}
