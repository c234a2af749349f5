/*
 * Wraps the recommended carousel result in a single saleRecommendCarousel field.
 */
package com.dordedor.zigzag.data.response

data class SaleRecommendCarouselResponse(
    val saleRecommendCarousel: SaleRecommendCarouselResultResponse
)
