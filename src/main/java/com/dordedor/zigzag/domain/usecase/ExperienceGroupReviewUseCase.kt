/*
 * Creates a product review through the repository, then fetches follow-up creation info for the
 * new review's id and merges it into the returned copy. A failure in that second call is
 * swallowed, so the review is still returned.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.repository.ReviewRepository

/**
 * 체험단 리뷰 작성 UseCase
 * @property repository Repository
 */
class ExperienceGroupReviewUseCase(private val repository: ReviewRepository) : BaseUseCase() {

    suspend operator fun invoke(input: CreateProductReviewInput): CreatedProductReview {
        val createdProductReview = repository.createProductReview(input)

        // 리뷰 작성 후 별도로 호출하며, 실패 케이스는 무시 처리
        val reviewCreateInfo = runCatching {
            repository.getReviewCreateInfo(createdProductReview.id)
        }.getOrNull()

        // Each merged value is read null-safely, so when the follow-up fetch failed, all six of
        // these fields are set to null on the returned review.
        return createdProductReview.copy(
            resultInfo = reviewCreateInfo?.reviewCreateResultInfo,
            reviewProfile = reviewCreateInfo?.reviewProfile,
            reviewableOrderItemCount = reviewCreateInfo?.reviewableOrderItemCount,
            uxReviewCreatedReviewableList = reviewCreateInfo?.uxReviewCreatedReviewableList,
            uxReviewCreatedRankingBenefitBoostGroup = reviewCreateInfo?.uxReviewCreatedRankingBenefitBoostGroup,
            reviewerRankingTierInfoImageUrl = reviewCreateInfo?.reviewerRankingTierInfoImageUrl,
        )
    }
}
