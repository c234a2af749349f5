/*
 * Carries the result of renewing a quick product review: points and mileage issued, a first-review
 * flag, an optional type and the review's shop and rating.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewType

data class RenewQuickProductReviewResponse(
    val id: String,
    val pointIssued: Int,
    val mileageIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,
    val productReview: ProductReview,
) {
    data class ProductReview(
        val shopId: String,
        val catalogProductId: String?,
        val rating: Int,
    )
}
