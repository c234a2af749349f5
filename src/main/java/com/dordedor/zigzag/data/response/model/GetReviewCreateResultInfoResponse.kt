/*
 * Mirrors the review-creation result payload and flattens it into the domain ReviewCreateInfo.
 * Most fields pass through unchanged. Two nested wrappers, the reviewable item list and the guide
 * info, are unwrapped, so the domain object gets only the inner count and image URL.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ReviewCreateInfo
import com.dordedor.zigzag.domain.model.ReviewCreateResultInfo
import com.dordedor.zigzag.domain.model.UxReviewCreatedRankingBenefitBoostGroup
import com.dordedor.zigzag.domain.model.UxReviewCreatedReviewableList
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class GetReviewCreateResultInfoResponse(
    val reviewCreateResultInfo: ReviewCreateResultInfo,
    val reviewProfile: UxReviewProfile,
    val reviewableOrderItemList: ReviewableOrderItemList,
    val uxReviewCreatedReviewableList: UxReviewCreatedReviewableList?,
    val uxReviewCreatedRankingBenefitBoostGroup: UxReviewCreatedRankingBenefitBoostGroup,
    val uxReviewGuideInfo: UxReviewGuideInfo
) {

    data class ReviewableOrderItemList(
        val totalCount: Int
    )

    data class UxReviewGuideInfo(
        val reviewerRankingTierInfoImageUrl: UxCommonImageUrl
    )

    fun toDomain(): ReviewCreateInfo {
        /**
         * Arguments are positional, so their order must match the ReviewCreateInfo constructor's
         * parameter order.
         */
        return ReviewCreateInfo(
            reviewCreateResultInfo,
            reviewProfile,
            reviewableOrderItemList.totalCount,
            uxReviewCreatedReviewableList,
            uxReviewCreatedRankingBenefitBoostGroup,
            uxReviewGuideInfo.reviewerRankingTierInfoImageUrl
        )
    }
}
