/*
 * Holds one review as an immutable value: its identifiers, rating and text, creation and update
 * times, the reviewed order item, optional reward and deletion details, and its likes.
 */
package com.dordedor.zigzag.domain.model

data class MyProductReview(
    val id: String,
    val shopId: String,
    val catalogProductId: String?,
    val orderItemNumber: String,
    val rating: Int,
    val contents: String,
    val displayLimited: Boolean,
    val dateCreated: Long,
    val dateUpdated: Long,
    val orderItem: ProductReviewOrderItem,
    val sellerEventRewardInfo: ReviewEventRewardInfo?,
    val deleteInfo: ProductReviewStatusChange?,
    val likeList: List<ProductReviewLikes>,
)
