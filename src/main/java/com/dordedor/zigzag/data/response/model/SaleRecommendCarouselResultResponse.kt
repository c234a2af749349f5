/*
 * Pairs the carousel's title and subtitle text with its items and column count.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class SaleRecommendCarouselResultResponse(
    val title: UxCommonText,
    val subTitle: UxCommonText,
    val item: SaleRecommendCarouselItemResponse
)
