package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxPromotionTCItemResponse
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.UxPromotionTC
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class UxPromotionTCResponse(
    override val type: UxItemType,
    val id: String,
    val mainTitle: UxCommonText,
    val moreButton: UxButton?,
    val promotionItemList: List<UxPromotionTCItemResponse>,
    val itemAspectRatio: Float
) : UxComponentResponse {
    override val position: Int?
        get() = super.position

    /**
     * Item order is kept, the other fields pass through unchanged, and type is left out of the
     * result.
     */
    fun toDomain(): UxPromotionTC = UxPromotionTC(
        id,
        mainTitle,
        moreButton,
        promotionItemList.map { it.toDomain() },
        itemAspectRatio
    )
}
