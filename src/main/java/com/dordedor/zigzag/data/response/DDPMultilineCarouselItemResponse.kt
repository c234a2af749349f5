/*
 * Wraps one DDPComponent.DDPMultilineCarouselItem under the property name
 * ddpRankingCatalogCarousel.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPMultilineCarouselItemResponse(
    val ddpRankingCatalogCarousel: DDPComponent.DDPMultilineCarouselItem
)
