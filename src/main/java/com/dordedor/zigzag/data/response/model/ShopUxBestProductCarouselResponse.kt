/*
 * Converts a best-product carousel response into its domain item by passing the header through and
 * converting each category group.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxBestProductCarousel
import com.dordedor.zigzag.domain.model.UxHeader

data class ShopUxBestProductCarouselResponse(
    override val type: ShopUxComponentType,
    val header: UxHeader,
    val categoryGroupList: List<ShopUxChipProductResponse>,
) : ShopUxComponentResponse {
    override fun toDomain(): UxItem = UxBestProductCarousel(
        header,
        categoryGroupList.map(ShopUxChipProductResponse::toDomain)
    )
}
