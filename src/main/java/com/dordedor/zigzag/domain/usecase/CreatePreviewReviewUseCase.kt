/*
 * Creates a preview review through the repository, then tries to load follow-up creation info for
 * the new review id and merges both into one CreatedProductReview. The create call must succeed,
 * or its exception reaches the caller; the info call may fail without failing the whole operation.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.repository.ReviewRepository

/**
 * Use case for creating a preview review
 */
class CreatePreviewReviewUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase() {

    /**
     * Create a preview review
     */
    suspend operator fun invoke(input: CreatePreviewReviewInput): CreatedProductReview {
        val created = repository.createPreviewReview(input)
        // Any failure while fetching the extra info becomes null. The info-derived fields below
        // are then null, but the created review is still returned.
        val reviewCreateInfo = runCatching {
            repository.getReviewCreateInfo(created.id)
        }.getOrNull()
        // Arguments are positional, so their order must match the CreatedProductReview
        // constructor; the literal null slot is never filled here.
        return CreatedProductReview(
            created.id,
            created.productReview.shopId,
            created.productReview.productId,
            created.pointIssued,
            created.mileageIssued,
            created.isFirstReview,
            created.type,
            reviewCreateInfo?.reviewCreateResultInfo,
            created.actionLink,
            created.productReview.rating,
            null,
            reviewCreateInfo?.reviewableOrderItemCount,
            reviewCreateInfo?.reviewProfile,
            reviewCreateInfo?.uxReviewCreatedReviewableList,
            reviewCreateInfo?.uxReviewCreatedRankingBenefitBoostGroup,
            reviewCreateInfo?.reviewerRankingTierInfoImageUrl,
        )
    }
}
