/*
 * Returns the review detail for the view model's current review id by delegating directly to
 * getReviewDetail.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.domain.model.ReviewDetailInfo

internal class ReviewDetailInfoCoroutine(
    private val viewModel: ReviewDetailViewModel
) {
    suspend fun invoke(): ReviewDetailInfo = viewModel.getReviewDetail(viewModel.reviewId)
}
