/*
 * Result of posting a product review: its id, issued points, first-review flag and type.
 */
package com.dordedor.zigzag.domain.model

data class CreateProductReviewResult(
    val id: String,
    val pointIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType
)
