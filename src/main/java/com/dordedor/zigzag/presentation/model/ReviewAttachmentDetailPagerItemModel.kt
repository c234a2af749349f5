/*
 * Turns review image and video attachments into pager items and tells the pager's diffing when two
 * items are the same entry. toItemModel reads a domain attachment and parses its status string
 * into the matching enum. It then builds an AttachmentItemModel, whose computed video flags derive
 * playback state from isVideo and status. areItemsTheSame decides identity across list updates.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.UxReviewAttachable
import com.dordedor.zigzag.domain.model.UxReviewImage
import com.dordedor.zigzag.domain.model.UxReviewVideo
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ReviewAttachmentDetailPagerItemModel(

    @LayoutRes
    val layoutId: Int
) : ItemDiffCallback.DiffItem {

    data class AttachmentItemModel(

        val thumbnailUrl: String?,
        val originalUrl: String?,
        val isVideo: Boolean,
        val isDeletedByAdmin: Boolean,
        val status: ProductReviewAttachmentStatus?

    ) : ReviewAttachmentDetailPagerItemModel(layoutId = R.layout.review_attachment_detail_pager_item) {

        /**
         * The three flags depend on each other. A video with status IN_PROGRESS is only in
         * progress, and with FAIL it is only failed. With any other status or null it is playable.
         * For an image all three are false because isVideo is false.
         */
        val isPlayable: Boolean get() = isVideo && !isVideoInProgress && !isVideoFailed
        val isVideoFailed: Boolean get() = isVideo && !isVideoInProgress && status == ProductReviewAttachmentStatus.Video.FAIL
        val isVideoInProgress: Boolean get() = isVideo && status == ProductReviewAttachmentStatus.Video.IN_PROGRESS

        companion object {

            /**
             * Returns null for an attachment that is neither an image nor a video, so such
             * attachments yield no item.
             */
            fun toItemModel(domain: UxReviewAttachable): AttachmentItemModel? {

                return when (domain) {

                    is UxReviewImage -> {

                        val originalUrl = domain.originalUrl
                        val thumbnailUrl = domain.thumbnailUrl
                        // Unknown status strings map to null
                        val statusValue = domain.status?.let {
                            try {
                                ProductReviewAttachmentStatus.Image.valueOf(it)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                        // Only images can carry the admin-deleted state, and an unparsed status
                        // gives false here.
                        val isImageDeletedByAdmin = statusValue == ProductReviewAttachmentStatus.Image.DELETED_BY_ADMIN
                        AttachmentItemModel(
                            isVideo = false,
                            isDeletedByAdmin = isImageDeletedByAdmin,
                            thumbnailUrl = thumbnailUrl,
                            originalUrl = originalUrl,
                            status = statusValue,
                        )
                    }

                    is UxReviewVideo -> {

                        val originalUrl = domain.url
                        // A missing video thumbnail becomes an empty string, while an image
                        // thumbnail stays null.
                        val thumbnailUrl = domain.thumbnailUrl ?: ""
                        // Unknown status strings map to null
                        val statusValue = domain.status?.let {
                            try {
                                ProductReviewAttachmentStatus.Video.valueOf(it)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                        // Videos are never marked as deleted by admin, whatever their status.
                        AttachmentItemModel(
                            isVideo = true,
                            isDeletedByAdmin = false,
                            thumbnailUrl = thumbnailUrl,
                            originalUrl = originalUrl,
                            status = statusValue
                        )
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Two attachments are the same entry when they share originalUrl and the deletion flag, so an
     * admin deletion makes a different item rather than a content change. Other kinds of item
     * defer to the parent implementation.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {

        return when (this) {

            is AttachmentItemModel -> when (other) {

                is AttachmentItemModel -> originalUrl == other.originalUrl && isDeletedByAdmin == other.isDeletedByAdmin
                else -> super.areItemsTheSame(other)
            }
        }
    }
}
