/*
 * Holds one rating value with its integer count and float ratio, with no range checks.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewSummaryRating(
    val rating: Int,
    val count: Int,
    val ratio: Float,
)
