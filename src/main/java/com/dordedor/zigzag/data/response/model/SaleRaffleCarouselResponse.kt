/*
 * Describes a raffle carousel: a header plus a product list, where each product pairs its goods
 * data with time-deal data and a progress type taken from the domain sale model.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.paris.element.HeaderElement

data class SaleRaffleCarouselResponse(
    val id: String,
    val type: SaleComponent.SaleComponentType,
    val header: HeaderElement,
    val productItemList: List<SaleRaffleCarouselProductResponse>
) {
    /**
     * One carousel entry, combining response goods data with domain time-deal and progress values.
     */
    data class SaleRaffleCarouselProductResponse(
        val product: UxItemGoodsResponse,
        val timeDeal: SaleComponent.SaleTimeDeal,
        val progressType: SaleComponent.SaleRaffleCarousel.SaleProgressType
    )
}
