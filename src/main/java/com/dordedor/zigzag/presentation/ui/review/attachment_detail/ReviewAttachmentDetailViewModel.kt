/*
 * Holds the attachment detail screen's state in two LiveData sources: the attachment list and the
 * selected position. Pager items are derived from the list. Thumbnail items are recomputed only
 * when the position changes, reading whatever list is current at that moment. The like fields are
 * fixed once from the review at construction.
 */
package com.dordedor.zigzag.presentation.ui.review.attachment_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewAttachable
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailPagerItemModel
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailThumbnailItemModel
import com.dordedor.zigzag.presentation.model.mapper.ReviewLikeUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel

class ReviewAttachmentDetailViewModel(
    review: UxReview?,
    reviewLikeUIModelMapper: ReviewLikeUIModelMapper
): ViewModel() {

    private val attachmentsLiveData = MutableLiveData<List<UxReviewAttachable>>()
    private val currentPositionLiveData = MutableLiveData<Int>()

    private val currentPositionState: LiveData<Int> = currentPositionLiveData

    val attachmentItems = attachmentsLiveData.map {
        it.mapToAttachmentItems()
    }

    val currentPosition: LiveData<Int> get() = currentPositionState

    /**
     * Emits null when no attachments have been set yet, because mapToThumbnailItems reads the list
     * with a safe call.
     */
    val thumbnailItems = currentPositionState.map {
        mapToThumbnailItems(it)
    }

    /**
     * With a null review, the like control is hidden and canLike is true, since !(false) is true.
     */
    val isLikeVisible: Boolean = review?.isVisibleLike ?: false

    val likeModel: ReviewLikeViewModel = reviewLikeUIModelMapper.toLikeUIModel(review)

    val canLike: Boolean = !(review?.isMine ?: false)

    fun setAttachments(attachments: List<UxReviewAttachable>, position: Int) {
        attachmentsLiveData.value = attachments
        // The list is stored before the position, so the thumbnail mapping triggered by this write
        // sees the new list. A negative position keeps the previous selection.
        if (position >= 0) currentPositionLiveData.value = position
    }

    fun setCurrentPosition(position: Int) {
        if (position < 0) return
        // Skipping an unchanged position avoids rebuilding the thumbnails. setAttachments does not
        // do this check, so it always re-emits.
        if (currentPositionLiveData.value == position) return
        currentPositionLiveData.value = position
    }

    companion object {
        /**
         * Attachments for which toItemModel returns null are dropped from the pager list.
         */
        private fun List<UxReviewAttachable>.mapToAttachmentItems() = mapNotNull(ReviewAttachmentDetailPagerItemModel.AttachmentItemModel.Companion::toItemModel)

        private fun ReviewAttachmentDetailViewModel.mapToThumbnailItems(position: Int): List<ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel>? {
            // Each index comes from the full list, for example [a, b, c] with position 1 marks
            // only b as selected.
            return attachmentsLiveData.value?.mapIndexedNotNull { index, attachment ->
                ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel.fromDomain(attachment, index == position, index)
            }
        }
    }
}
