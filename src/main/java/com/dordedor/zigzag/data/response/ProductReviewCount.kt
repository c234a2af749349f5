/*
 * Carries only a review total, with no review items attached.
 */
package com.dordedor.zigzag.data.response

data class ProductReviewCount(
    val totalCount: Int
)
