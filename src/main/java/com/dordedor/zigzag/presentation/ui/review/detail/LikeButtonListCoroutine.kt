package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.domain.model.ProductReviewLikeButton

internal class LikeButtonListCoroutine(
    private val viewModel: ReviewDetailViewModel
) {
    suspend fun invoke(): List<ProductReviewLikeButton> {
        // Reuses the cached like buttons and only fetches them when none are stored yet
        return viewModel.likeButtons ?: run {
            viewModel.reviewRepository.getProductReviewLikeButtonList().also {
                viewModel.likeButtons = it
            }
        }
    }
}
