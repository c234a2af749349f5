/*
 * Groups a product ID, limit and skip counts, and a filter option; not Parcelable.
 */
package com.dordedor.zigzag.domain.model

data class ReviewListParameter(
    val productId: String,
    val limitCount: Int,
    val skipCount: Int,
    val filterOption: ReviewFilterOption,
)
