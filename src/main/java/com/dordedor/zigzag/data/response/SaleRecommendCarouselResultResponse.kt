/*
 * Holds the recommended carousel's title and subtitle texts, plus the wrapper for its items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonText

data class SaleRecommendCarouselResultResponse(
    val title: UxCommonText,
    val subTitle: UxCommonText,
    val item: SaleRecommendCarouselItemResponse
)
