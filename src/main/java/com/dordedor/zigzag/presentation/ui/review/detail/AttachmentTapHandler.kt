/*
 * Opens the photo review list at the tapped attachment of the review on the detail screen.
 * onAttachmentTap reads the loaded review and launches handleAttachmentTap in the activity's
 * lifecycle scope.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import kotlinx.coroutines.launch

internal suspend fun ReviewDetailActivity.handleAttachmentTap(review: UxReview, item: ReviewAttachmentItemUiModel) {
    // A failure while caching the review is swallowed, so the photo list still opens.
    runCatching {
        ReviewDetailActivity.getViewModelFor(this).updatePhotoReviewCache(review)
    }

    // The list opens at the tapped attachment's position, marked as a first entry coming from the
    // detail screen.
    PhotoReviewListActivity.start(
        this,
        PhotoReviewListActivity.Companion.Parameters(
            productId = ReviewDetailActivity.getViewModelFor(this).catalogProductId,
            reviewId = review.id,
            attachmentPosition = item.position,
            isFirstEntry = true,
            entrySource = PhotoReviewListActivity.Companion.EntrySource.DETAIL,
        ),
    )
}

/**
 * An attachment tap on the detail screen (see ItemClickListener) opens the photo review list at
 * that attachment. Nothing happens before the review has loaded.
 */
internal fun ReviewDetailActivity.Companion.onAttachmentTap(activity: ReviewDetailActivity, item: ReviewAttachmentItemUiModel) {
    val review = getViewModelFor(activity).currentReview.value ?: return
    // The review read at tap time is used, and the coroutine ends with the activity's lifecycle.
    activity.lifecycleScope.launch { activity.handleAttachmentTap(review, item) }
}
