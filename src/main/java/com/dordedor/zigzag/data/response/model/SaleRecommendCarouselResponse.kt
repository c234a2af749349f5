/*
 * Wraps the recommend carousel result in a single outer field.
 */
package com.dordedor.zigzag.data.response.model

data class SaleRecommendCarouselResponse(
    val saleRecommendCarousel: SaleRecommendCarouselResultResponse
)
