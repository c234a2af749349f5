/*
 * Holds one catalog carousel together with a header that may be absent.
 */
package com.dordedor.zigzag.component.domain.model

data class DDPCatalogCarouselProductItemList(
    val header: DDPHeaderItem?,
    val item: DDPCatalogCarousel,
)
