/*
 * Wraps a whole DDPMultilineCarousel under the same ddpRankingCatalogCarousel property name the
 * item response uses.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.DDPMultilineCarousel

data class DDPMultilineCarouselResponse(
    val ddpRankingCatalogCarousel: DDPMultilineCarousel
)
