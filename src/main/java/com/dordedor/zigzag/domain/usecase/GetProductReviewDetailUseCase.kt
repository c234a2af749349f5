/*
 * Loads a review's detail and, only for the user's own review, adds the restriction from their
 * account review info.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewDetailInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository

class GetProductReviewDetailUseCase(
    private val repository: ReviewRepository
) : BaseUseCase() {

    suspend operator fun invoke(reviewId: String): ReviewDetailInfo {
        val reviewDetailInfo = repository.getReviewDetail(reviewId)

        return if (reviewDetailInfo.uxReview.isMine) {
            val userAccountReviewInfo = repository.getUserAccountReviewInfo()
            // If the account info is null, the restriction is set to null, replacing any value the
            // detail already had.
            reviewDetailInfo.copy(restriction = userAccountReviewInfo?.restriction)
        } else {
            reviewDetailInfo
        }
    }
}
