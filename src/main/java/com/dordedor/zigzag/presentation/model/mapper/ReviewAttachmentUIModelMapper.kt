/*
 * Converts a review's attachment list into attachment item models that carry the review, product,
 * reviewer and type. Attachments that `fromUxReviewAttachable` returns null for are dropped.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductReviewAttachment
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel

@StabilityInferred(parameters = 1)
class ReviewAttachmentUIModelMapper {
    fun toAttachmentModels(
        uxReview: UxReview,
        isAdReview: Boolean = false,
    ) = uxReview
        .attachmentList
        .mapIndexedNotNull { attachmentIndex, attachment ->
            val attachmentModel = ProductReviewAttachment.fromUxReviewAttachable(attachment) ?: return@mapIndexedNotNull null
            // The position is the index in the original list, so dropped entries leave gaps. If
            // entry 1 of three fails, the positions are 0 and 2.
            ReviewAttachmentItemUiModel(
                attachment = attachmentModel,
                reviewId = uxReview.id,
                position = attachmentIndex,
                productId = uxReview.productId,
                reviewerId = uxReview.reviewer.reviewerId,
                type = uxReview.reviewType,
                isAdReview = isAdReview,
            )
        }
}
