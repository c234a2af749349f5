/*
 * Wraps one review attachment with its review, product and display flags for the attachment item
 * layout. Status getters sort attachments into images deleted by an admin and videos that are in
 * progress, failed or ready. Diffing treats two models as the same item when they share a review
 * id and a position.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewAttachment
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.BaseBindingModel

data class ReviewAttachmentItemUiModel(
    val attachment: ProductReviewAttachment,
    val reviewId: String,
    val position: Int,
    val productId: String,
    val reviewerId: String? = null,
    val type: ProductReviewType? = null,
    val isFullThumbnail: Boolean = false,
    val isExternalReview: Boolean = false,
    val isAdReview: Boolean = false,
    val canDelete: Boolean = false,
) : BaseBindingModel(R.layout.review_list_item_attachment_item), BindingDiffUtil.DiffItem {

    val isVideo: Boolean
        get() = attachment.isVideo
    /**
     * This applies only to images, so a video with any status is never reported as deleted here.
     */
    val isImageDeletedByAdmin: Boolean
        get() = !attachment.isVideo && attachment.status == ProductReviewAttachmentStatus.Image.DELETED_BY_ADMIN
    val isVideoInProgress: Boolean
        get() = attachment.isVideo && attachment.status == ProductReviewAttachmentStatus.Video.IN_PROGRESS
    /**
     * A video counts as ready when its status is neither IN_PROGRESS nor FAIL, so every other
     * video status shows as ready.
     */
    val isVideoReady: Boolean
        get() = isVideo && isVideoInProgress.not() && isVideoFailed.not()
    val isVideoFailed: Boolean
        get() = attachment.isVideo && attachment.status == ProductReviewAttachmentStatus.Video.FAIL

    /**
     * Identity ignores the attachment and the flags, so a model with the same review and position
     * is matched as the same item even after its status changes.
     */
    override fun areItemsTheSame(other: BindingDiffUtil.DiffItem): Boolean {
        return if (other is ReviewAttachmentItemUiModel) {
            reviewId == other.reviewId && position == other.position
        } else {
            super.areItemsTheSame(other)
        }
    }
}
