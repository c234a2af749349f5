/*
 * Holds a product id plus optional review ordering and pagination settings.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxReviewListOrderType

data class UxBestReviewListInput(
    val productId: String,
    val order: UxReviewListOrderType?,
    val pagination: UxReviewPaginationInput?,
)
