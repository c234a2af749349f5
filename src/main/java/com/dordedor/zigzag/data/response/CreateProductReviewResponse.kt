/*
 * Describes a created review with its id, issued points and mileage, a first-review flag and an
 * optional type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewType

data class CreateProductReviewResponse(
    val id: String,
    val pointIssued: Int,
    val mileageIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,
    val productReview: ProductReview,
) {
    /**
     * Nested review details: catalogProductId may be null and rating is an Int.
     */
    data class ProductReview(
        val shopId: String,
        val catalogProductId: String?,
        val rating: Int
    )
}
