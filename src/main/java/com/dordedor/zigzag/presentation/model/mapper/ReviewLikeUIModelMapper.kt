/*
 * Turns a UxReview into ReviewLikeViewModel instances, either as one summary model for the whole
 * review or as one model per like type that has a matching button. Both paths fill the same
 * Parameters from the review's id, product, reviewer profile and the requesting user's liked list.
 * Every model they build is handed the same injected ReviewRepository.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel.Parameters

class ReviewLikeUIModelMapper(
    private val repository: ReviewRepository
) {

    /**
     * Builds a single model whose isLiked is true when the requesting user's liked list has any
     * entry at all, whatever its type. A null user or a null list gives false.
     */
    fun toLikeUIModel(uxReview: UxReview?): ReviewLikeViewModel {
        // Reviews without a visible like get an empty placeholder model
        val parameters = if (uxReview != null && uxReview.isVisibleLike) {
            Parameters(
                reviewId = uxReview.id,
                productId = uxReview.productId,
                type = "LIKED",
                count = uxReview.likeCount,
                isLiked = uxReview.requestedUser?.likedList?.isNotEmpty() ?: false,
                isRanker = uxReview.reviewer.profile.isRanker,
                rankerThumbNail = uxReview.reviewer.profile.badgeText,
                reviewerId = uxReview.reviewer.reviewerId
            )
        } else {
            Parameters(
                reviewId = "",
                productId = "",
                type = "",
                count = 0,
                isLiked = false,
                isRanker = null,
                rankerThumbNail = null,
                reviewerId = null
            )
        }
        return ReviewLikeViewModel(parameters, repository)
    }

    /**
     * Keeps the order of likeList and drops any like whose type has no button, and a null button
     * list drops every like. For example, likes LIKED and FUNNY with only a LIKED button give one
     * model. Here isLiked checks the user's list for that exact button type.
     */
    fun toLikeUIModels(
        uxReview: UxReview,
        productReviewLikeButtonList: List<ProductReviewLikeButton>?
    ): List<ReviewLikeViewModel> = uxReview.likeList.mapNotNull { like ->
        productReviewLikeButtonList?.firstOrNull { like.type == it.type }?.let { button ->
            ReviewLikeViewModel(
                Parameters(
                    uxReview.id,
                    uxReview.productId,
                    like.type,
                    like.count,
                    uxReview.requestedUser?.likedList?.contains(button.type) ?: false,
                    isRanker = uxReview.reviewer.profile.isRanker,
                    rankerThumbNail = uxReview.reviewer.profile.badgeText,
                    reviewerId = uxReview.reviewer.reviewerId
                ),
                repository
            )
        }
    }
}
