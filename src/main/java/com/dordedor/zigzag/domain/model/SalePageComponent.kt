/*
 * Collects one SaleComponent variant for each page section. Only the tab is required and every
 * other section is nullable, so code that uses this must handle any of them being absent.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SalePageComponent(
    val raffleCarousel: SaleComponent.SaleRaffleCarousel?,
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
