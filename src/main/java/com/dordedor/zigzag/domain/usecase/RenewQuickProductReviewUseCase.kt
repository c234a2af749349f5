/*
 * Renews a quick product review, then fills in its result fields from create info looked up by the
 * new review's id.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput
import com.dordedor.zigzag.domain.repository.ReviewRepository

class RenewQuickProductReviewUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase() {
    suspend operator fun invoke(input: RenewQuickProductReviewInput): CreatedProductReview {
        val created = repository.renewQuickProductReview(input)
        // This lookup needs created.id, so it runs after the renewal; a failure here becomes null
        // instead of propagating.
        val createInfo = runCatching { repository.getReviewCreateInfo(created.id) }.getOrNull()
        // If createInfo is null, all six fields are set to null, replacing any values created
        // held.
        return created.copy(
            resultInfo = createInfo?.reviewCreateResultInfo,
            reviewableOrderItemCount = createInfo?.reviewableOrderItemCount,
            reviewProfile = createInfo?.reviewProfile,
            uxReviewCreatedReviewableList = createInfo?.uxReviewCreatedReviewableList,
            uxReviewCreatedRankingBenefitBoostGroup = createInfo?.uxReviewCreatedRankingBenefitBoostGroup,
            reviewerRankingTierInfoImageUrl = createInfo?.reviewerRankingTierInfoImageUrl,
        )
    }
}
