/*
 * Wraps a nullable mosaic catalog carousel component, so readers must handle null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPCatalogCarouselMosaicResponse(
    val ddpMosaicCatalogCarousel: DDPComponent.DDPCatalogCarouselMosaic?,
)
