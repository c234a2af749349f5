/*
 * Holds paging counts: skipCount must always be passed, while limitCount defaults to null when
 * omitted.
 */
package com.dordedor.zigzag.data.model

data class ProductReviewPaginationInput(
    val limitCount: Int? = null,
    val skipCount: Int
)
