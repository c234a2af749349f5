/*
 * Bundles the current user's view of a review: an updatable flag, optional delete and seller
 * reward info, and optional account review info, each held in its own nested type.
 */
package com.dordedor.zigzag.domain.model

data class ReviewDetailMyInfo(
    val productReview: ProductReview,
    val userAccount: UserAccountReviewInfo?
) {

    data class UserAccountReviewInfo(
        val productReviewInfo: UserAccountProductReviewInfo
    )

    data class ProductReview(
        val updatable: Boolean,
        val deleteInfo: ProductReviewStatusChange?,
        val sellerEventRewardInfo: ReviewEventRewardInfo?,
    )

}
