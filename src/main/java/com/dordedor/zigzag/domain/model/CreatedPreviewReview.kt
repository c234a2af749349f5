/*
 * Immutable data holder for a created review: ids, issued point and mileage counts, first-review
 * flag, optional type and link.
 */
package com.dordedor.zigzag.domain.model

data class CreatedPreviewReview(
    val id: String,
    val pointIssued: Int,
    val mileageIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,
    val productReview: ProductReview,
    val actionLink: String?,
) {

    /**
     * Nested record in which productId may be null but shopId and rating are required.
     */
    data class ProductReview(
        val shopId: String,
        val productId: String?,
        val rating: Int,
    )
}
