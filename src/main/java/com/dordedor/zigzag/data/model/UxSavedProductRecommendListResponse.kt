/*
 * Wraps recommended products tied to one product id, with a title element and an ad flag, and maps
 * them to the domain model by copying fields and converting each product card in order.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.SavedProductRecommendList
import com.dordedor.zigzag.paris.element.TextElement

data class UxSavedProductRecommendListResponse(
    val productId: String,
    val title: TextElement,
    val isAd: Boolean,
    val productRecommendList: List<UxItemGoodsResponse>
) {
    fun toDomain(): SavedProductRecommendList = SavedProductRecommendList(
        productId = productId,
        title = title,
        isAd = isAd,
        productRecommendList = productRecommendList.map { it.convertToUxGoodsCard() }
    )
}
