/*
 * Bundles the blocks of one sale page. Apart from raffleCarousel, every block reuses a
 * SaleComponent domain type directly instead of a response class. Only tab is declared non-null,
 * so every other block may be missing.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SaleComponent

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
)
