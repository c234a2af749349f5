/*
 * Groups the sale page's top-level components; only tab is non-null, the rest may be absent.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SaleComponent

/**
 * Raffle carousel keeps a response type; the rest reuse domain SaleComponent classes.
 */
data class SalePageComponentResponse(
    val raffleCarousel: SaleRaffleCarouselResponse?,
    val saleNotification: SaleComponent.SaleNotification?,
    val tab: SaleComponent.SaleTab,
    val timeDeal: SaleComponent.SaleTimeDeal?,
    val segment: SaleComponent.SaleSegment?,
    val quickMenu: SaleComponent.SaleQuickMenu?,
    val chipFilter: SaleComponent.SaleChipFilter?,
    val listHeader: SaleComponent.SaleListHeader?,
    val notice: SaleComponent.SaleNotice?,
    val stickyType: SaleComponent.SaleStickyType?,
) {
}
