/*
 * Wraps one DDPMultilineCarouselItem domain model under the ddpRankingCatalogCarousel property.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.DDPMultilineCarouselItem

data class DDPMultilineCarouselItemResponse(
    val ddpRankingCatalogCarousel: DDPMultilineCarouselItem
)
