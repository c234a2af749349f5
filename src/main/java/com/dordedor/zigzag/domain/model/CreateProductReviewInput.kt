/*
 * Holds a new product review's fields and can recast them for renewing an existing review.
 */
package com.dordedor.zigzag.domain.model

data class CreateProductReviewInput(
    val orderItemNumber: String,
    val rating: Int,
    val contents: String,
    val attributeList: List<CreateProductReviewInputAttribute>,
    val attachmentList: List<CreateProductReviewAttachmentInput>?,
    val imageList: List<ProductReviewImageInput>?,
    val videoList: List<ProductReviewVideoInput>?,
    val linkedUrl: String?
) {
    /**
     * Arguments go by position, so this order must match RenewQuickProductReviewInput's
     * constructor; orderItemNumber is dropped and reviewId takes its place.
     */
    fun toRenewQuickProductReviewInput(reviewId: String) = RenewQuickProductReviewInput(
        reviewId,
        rating,
        contents,
        attributeList,
        attachmentList,
        imageList,
        videoList,
        linkedUrl,
    )
}
