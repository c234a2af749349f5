package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.CreatedProductReview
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
     * Flattens the nested productReview into one object; id comes from the response, not the
     * review.
     */
    fun toDomain(): CreatedProductReview {
        return CreatedProductReview(
            id = id,
            shopId = productReview.shopId,
            catalogProductId = productReview.productId,
            pointIssued = pointIssued,
            mileageIssued = mileageIssued,
            isFirstReview = isFirstReview,
            rating = productReview.rating,
            type = type,
        )
    }

    data class ProductReview(
        val shopId: String,
        val productId: String?,
        val rating: Int,
    )
}
