/*
 * Holds one live-benefit response entry, a banner plus its product cards, and converts it into the
 * domain UxLiveBenefitItem.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup

data class ShopUxLiveBenefitItemResponse(
    val banner: ShopUxLiveBenefitItemBannerResponse,
    val productCardItemList: List<ShopUxProductCardItemResponse>,
) {

    fun toDomain(): UxLiveBenefitGroup.UxLiveBenefitItem {
        return UxLiveBenefitGroup.UxLiveBenefitItem(
            banner = banner.toDomain(),
            productCardItemList = productCardItemList.map { it.convertToUxGoodsCard() },
        )
    }

}
