/*
 * Wraps one non-null DDPCatalogCarouselImage component in the single property
 * ddpImageCatalogCarousel.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPCatalogCarouselImageResponse(val ddpImageCatalogCarousel: DDPComponent.DDPCatalogCarouselImage)
