/*
 * Carries a review ID, the reply contents and a nullable parent reply ID.
 */
package com.dordedor.zigzag.data.model

data class CreateProductReviewUserReplyInput(
    val productReviewId: String,
    val parentReplyId: String?,
    val contents: String
)
