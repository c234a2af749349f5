/*
 * Bundles a creation result with the reviewer profile, a reviewable order item count, a ranking
 * boost group and a tier image URL. Only the reviewable list may be null here, while the boost
 * group is required, unlike the nullable copy inside the result info.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class ReviewCreateInfo(
    val reviewCreateResultInfo: ReviewCreateResultInfo,
    val reviewProfile: UxReviewProfile,
    val reviewableOrderItemCount: Int,
    val uxReviewCreatedReviewableList: UxReviewCreatedReviewableList?,
    val uxReviewCreatedRankingBenefitBoostGroup: UxReviewCreatedRankingBenefitBoostGroup,
    val reviewerRankingTierInfoImageUrl: UxCommonImageUrl
)
