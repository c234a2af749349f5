/*
 * Models a user's own reply to a product review and nests the whole review it answers, including
 * its order item, reviewer and replies. Derived properties on the review turn its nullable
 * requestedUser and status into plain booleans and a single count.
 */
package com.dordedor.zigzag.domain.model

data class MyProductReviewUserReply(
    val id: String,
    val parentReplyId: String?,
    val contents: String,
    val status: ProductReviewUserReplyStatus?,
    val deleteMessage: String?,
    val productReview: ProductReview,
) {
    data class ProductReview(
        val id: String,
        val catalogProductId: String,
        val orderItemNumber: String,
        val contents: String,
        val reviewer: ProductReviewUserAccount,
        val replyList: List<ProductReviewReply>,
        val userReplyCount: Int,
        val requestedUser: ProductReviewRequestedUser?,
        val status: ProductReviewStatus?,
        val orderItem: ProductReviewOrderItem,
    ) {
        data class ProductReviewReply(
            val contents: String,
            val dateCreated: Long,
            val dateUpdated: Long,
        )

        data class ProductReviewOrderItem(
            val pdpLandingUrl: String,
            val browsingType: BrowsingType,
            val productInfo: OrderedProductInfo,
        ) {
            data class OrderedProductInfo(
                val imageUrl: String,
                val name: String,
            )
        }

        data class ProductReviewRequestedUser(
            val isAbuseReported: Boolean,
            val isMine: Boolean,
        )

        data class ProductReviewUserAccount(
            val profile: ProductReviewProfile,
        )

        /**
         * A missing requestedUser reads as not reported, and isMine below falls back to false the
         * same way.
         */
        val isAbuseReported get() = requestedUser?.isAbuseReported ?: false
        val isMine get() = requestedUser?.isMine ?: false
        /**
         * A null status is treated as not deleted.
         */
        val isDeleted get() = status == ProductReviewStatus.DELETED
        /**
         * Adds the user reply count to the size of replyList, so userReplyCount 3 with two listed
         * replies gives 5.
         */
        val totalReplyCount get() = userReplyCount + replyList.size
    }
}
