/*
 * Bundles a review's UX details with the community guide URL and, when userAccount is not null,
 * the account's product review info.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo
import com.dordedor.zigzag.domain.model.UxReview

data class ReviewDetailResponse(
    val uxReview: UxReview,
    val productReviewGuideInfo: ProductReviewGuideInfo,
    val userAccount: UserAccountReviewInfoData?
) {
    data class UserAccountReviewInfoData(
        val productReviewInfo: UserAccountProductReviewInfo
    )

    data class ProductReviewGuideInfo(
        val communityGuideUrl: String
    )
}
