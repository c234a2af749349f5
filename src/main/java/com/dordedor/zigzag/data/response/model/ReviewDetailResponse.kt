/*
 * Carries a review detail payload: the review, a community guide link and optional per-account
 * review info.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo
import com.dordedor.zigzag.domain.model.UxReview

data class ReviewDetailResponse(
    val uxReview: UxReview,
    val uxReviewGuideInfo: UxReviewGuideInfo,
    val userAccount: UserAccountReviewInfoData?
) {

    data class UxReviewGuideInfo(
        val communityGuideUrl: String
    )

    /**
     * The parent field holding this may be null.
     */
    data class UserAccountReviewInfoData(
        val productReviewInfo: UserAccountProductReviewInfo
    )
}
