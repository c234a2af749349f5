/*
 * Passes a review id and optional count and cursor strings straight to getUxReviewUserReplyList,
 * with both defaulting to null when omitted.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.ReviewRepository

class GetUxReviewUserReplyListUseCase(
    private val repository: ReviewRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        reviewId: String,
        count: String? = null,
        cursor: String? = null
    ) = repository.getUxReviewUserReplyList(
        reviewId,
        count,
        cursor
    )

}
