/*
 * Groups a reviewer's profile, review list, like buttons and ranking-guide URL for one profile
 * page.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewProfilePageInfo(
    val reviewProfile: UxReviewProfile,
    val userReviewList: UxReviewList,
    val productReviewLikeButtonList: List<ProductReviewLikeButton>,
    val uxReviewGuideInfo: UxReviewGuideInfo, // UX 가이드 정보
) {
    data class UxReviewGuideInfo(
        val reviewerRankingSelectionInfoUrl: String,
    )
}
