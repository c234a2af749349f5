/*
 * Bundles a review with a guide URL string and optional creation limit info.
 */
package com.dordedor.zigzag.domain.model

data class ReviewDetailInfo(
    val uxReview: UxReview,
    val communityGuideUrl: String,
    val restriction: ProductReviewCreateLimitInfo?
)
