/*
 * Groups a review, its guide link and an optional account record; only userAccount is nullable.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo

data class ProductReviewDetailResponse(
    val productReview: ProductReviewResponse,
    val productReviewGuideInfo: ProductReviewGuideInfo,
    val userAccount: UserAccountReviewInfoData?
) {
    /**
     * Nests UserAccountProductReviewInfo one level below userAccount.
     */
    data class UserAccountReviewInfoData(
        val productReviewInfo: UserAccountProductReviewInfo
    )

    data class ProductReviewGuideInfo(
        val communityGuideUrl: String,
    )
}
