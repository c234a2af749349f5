/*
 * Turns a chip-button carousel response, a header plus category groups, into the domain
 * UxChipButtonCarousel.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxChipButtonCarousel
import com.dordedor.zigzag.domain.model.UxHeader

data class ShopUxChipButtonCarouselResponse(
    override val type: ShopUxComponentType,
    val header: UxHeader,
    val categoryGroupList: List<ShopUxChipProductResponse>,
) : ShopUxComponentResponse {
    override fun toDomain(): UxItem {
        return UxChipButtonCarousel(
            header,
            categoryGroupList.map { it.toDomain() }
        )
    }
}
