/*
 * Groups the inputs for one review search on a product: page size, filters and an optional cursor.
 */
package com.dordedor.zigzag.domain.model

data class ReviewSearchListParameter(
    val productId: String,
    val limitCount: Int,
    val filterOption: ReviewFilterOption,
    val similarBodyFilterChecked: Boolean,
    val hasMyBodyReviews: Boolean?,
    val endCursor: String?,
)
