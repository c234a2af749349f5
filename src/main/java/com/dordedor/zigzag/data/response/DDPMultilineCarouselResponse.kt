/*
 * Wraps one DDPComponent.DDPMultilineCarousel under the property name ddpRankingCatalogCarousel.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPMultilineCarouselResponse(
    val ddpRankingCatalogCarousel: DDPComponent.DDPMultilineCarousel
)
