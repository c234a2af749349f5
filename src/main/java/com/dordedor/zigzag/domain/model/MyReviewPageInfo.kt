/*
 * Pairs a review profile with guide data in one immutable value for the review page.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class MyReviewPageInfo(
    val reviewProfile: UxReviewProfile,
    val uxReviewGuideInfo: UxReviewGuideInfo,
) {

    /**
     * Guide data: two ranking URLs, guide conditions, photo blur info and a tier image URL.
     */
    data class UxReviewGuideInfo(
        val reviewerRankingGuideUrl: String,
        val reviewerRankingSelectionInfoUrl: String,
        val conditionList: List<ProductReviewGuideCondition>,
        val photoBlurGuide: ProductReviewPhotoBlurInfo,
        val reviewerRankingTierInfoImageUrl: UxCommonImageUrl,
    )
}
