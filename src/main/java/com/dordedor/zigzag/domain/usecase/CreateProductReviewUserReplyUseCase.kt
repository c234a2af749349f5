package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.ReviewRepository

/**
 * Use case for creating a review reply
 */
class CreateProductReviewUserReplyUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase() {

    /**
     * Create a reply for a product review
     */
    suspend fun createUserReply(
        productReviewId: String,
        parentReplyId: String?,
        content: String,
    ): String = repository.createProductReviewUserReply(
        productReviewId,
        parentReplyId,
        content,
    )
}
