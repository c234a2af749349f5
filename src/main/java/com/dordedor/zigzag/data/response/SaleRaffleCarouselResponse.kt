/*
 * Holds a raffle carousel sale component as received: an id, its component type, a header and the
 * list of raffle products.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.paris.element.HeaderElement

data class SaleRaffleCarouselResponse(
    val id: String,
    val type: SaleComponent.SaleComponentType,
    val header: HeaderElement,
    val productItemList: List<SaleRaffleCarouselProductResponse>
) {
    /**
     * Pairs each product with its time deal and its progress type.
     */
    data class SaleRaffleCarouselProductResponse(
        val product: UxItemGoodsResponse,
        val timeDeal: SaleComponent.SaleTimeDeal,
        val progressType: SaleComponent.SaleRaffleCarousel.SaleProgressType
    )
}
