/*
 * Immutable data holder for a created product review and its issued rewards, where optional
 * sections default to null. Three computed flags are re-evaluated on every read and report which
 * optional sections are present.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class CreatedProductReview(
    val id: String,
    val shopId: String,
    val catalogProductId: String?,
    val pointIssued: Int,
    val mileageIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,

    val resultInfo: ReviewCreateResultInfo? = null,
    val actionLink: String? = null,
    val rating: Int,
    val raffleTicketIssued: RaffleTicket? = null,
    val reviewableOrderItemCount: Int? = null,
    val reviewProfile: UxReviewProfile? = null,
    val uxReviewCreatedReviewableList: UxReviewCreatedReviewableList? = null,
    val uxReviewCreatedRankingBenefitBoostGroup: UxReviewCreatedRankingBenefitBoostGroup? = null,
    val reviewerRankingTierInfoImageUrl: UxCommonImageUrl? = null,
) {
    /**
     * False when the group is null or when its reviewFeed is null.
     */
    val hasBenefitBoost: Boolean
        get() = uxReviewCreatedRankingBenefitBoostGroup?.reviewFeed != null
    /**
     * False when either reviewProfile or its rankingTier is null.
     */
    val hasRankingTier: Boolean
        get() = reviewProfile?.rankingTier != null
    /**
     * Checks only that the list object exists, not whether it holds any items.
     */
    val hasReviewableList: Boolean
        get() = uxReviewCreatedReviewableList != null
}
