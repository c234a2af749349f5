/*
 * Groups up to three optional boost entries; any of them may be null.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewCreatedRankingBenefitBoostGroup(
    val reviewFeed: UxReviewCreatedRankingBenefitBoost?,
    val experienceGroup: UxReviewCreatedRankingBenefitBoost?,
    val raffle: UxReviewCreatedRankingBenefitBoost?,
)
