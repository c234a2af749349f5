/*
 * Holds the recommended carousel items and a Float column count, which can be fractional.
 */
package com.dordedor.zigzag.data.response

data class SaleRecommendCarouselItemResponse(
    val itemList: List<SaleComponentItem>,
    val columnCount: Float
)
