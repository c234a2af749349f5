package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity

internal suspend fun ReviewDetailActivity.handleAttachmentTap(review: UxReview, item: ReviewAttachmentItemUiModel) {
    // A cache failure is ignored so the photo list still opens.
    runCatching {
        ReviewDetailActivity.getViewModelFor(this).savePhotoReviewCache(review)
    }

    // Passes the tapped attachment's position index and marks the entry as coming from the detail
    // screen.
    PhotoReviewListActivity.start(
        this,
        PhotoReviewListActivity.Arguments.Parameters(
            productId = ReviewDetailActivity.getViewModelFor(this).getCatalogProductId3(),
            reviewId = review.id,
            positionIndex = item.positionIndex,
            isDetailEntry = true,
            entrySource = PhotoReviewListActivity.Arguments.EntrySource.DETAIL,
        ),
    )
}
