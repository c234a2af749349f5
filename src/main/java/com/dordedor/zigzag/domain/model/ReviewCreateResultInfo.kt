/*
 * Holds an optional line banner and an optional ranking boost group.
 */
package com.dordedor.zigzag.domain.model

data class ReviewCreateResultInfo(
    val lineBanner: UxReviewLineBanner?,
    val uxReviewCreatedRankingBenefitBoostGroup: UxReviewCreatedRankingBenefitBoostGroup?
)
