/*
 * Recommended carousel items, with a column count that may be fractional.
 */
package com.dordedor.zigzag.data.response.model

data class SaleRecommendCarouselItemResponse(
    val itemList: List<SaleComponentItem>,
    val columnCount: Float
)
