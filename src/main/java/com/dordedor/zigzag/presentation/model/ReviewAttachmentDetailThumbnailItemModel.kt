/*
 * Turns review image and video attachments into thumbnail rows and tells a diffing helper when two
 * rows match. fromDomain maps each attachment and parses its raw status text into an enum. The
 * video flags read that parsed status. The caller supplies the selection flag and the list index,
 * and the index is carried in Tap.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.UxReviewAttachable
import com.dordedor.zigzag.domain.model.UxReviewImage
import com.dordedor.zigzag.domain.model.UxReviewVideo
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * Each subtype fixes its layout resource through this constructor, so the layout follows the type,
 * not the instance data.
 */
sealed class ReviewAttachmentDetailThumbnailItemModel(
    @LayoutRes val layoutRes: Int,
) : ItemDiffCallback.DiffItem {
    data class AttachmentItemModel(
        val originalUrl: String,
        val thumbnailUrl: String,
        val isDeletedByAdmin: Boolean,
        val isSelected: Boolean,
        val isVideo: Boolean,
        val tap: Tap,
        val status: ProductReviewAttachmentStatus?,
    ) : ReviewAttachmentDetailThumbnailItemModel(R.layout.review_attachment_detail_thumbnail_item) {
        data class Tap(
            val index: Int,
        )

        /**
         * All three video flags are false for images, because each one requires isVideo.
         */
        val isVideoFailed: Boolean
            get() = isVideo && status == ProductReviewAttachmentStatus.Video.FAIL
        val isVideoInProgress: Boolean
            get() = isVideo && status == ProductReviewAttachmentStatus.Video.IN_PROGRESS
        /**
         * A video with a null or unknown status counts as playable; with status FAIL,
         * isVideoFailed is true and isVideoPlayable is false.
         */
        val isVideoPlayable: Boolean
            get() = !isVideoInProgress && !isVideoFailed && isVideo
        companion object {
            /**
             * Returns null for an attachment that is neither an image nor a video, so callers have
             * to handle null.
             */
            fun fromDomain(
                domain: UxReviewAttachable,
                isSelected: Boolean,
                index: Int,
            ): AttachmentItemModel? =
                when (domain) {
                    is UxReviewImage -> {
                        AttachmentItemModel(
                            originalUrl = domain.originalUrl,
                            thumbnailUrl = domain.thumbnailUrl,
                            isDeletedByAdmin = domain.status?.let {
                                // Enum valueOf throws IllegalArgumentException for an unknown
                                // name, and the catch turns that into null, so a null or unknown
                                // status gives isDeletedByAdmin false.
                                try {
                                    ProductReviewAttachmentStatus.Image.valueOf(
                                        it
                                    )
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } == ProductReviewAttachmentStatus.Image.DELETED_BY_ADMIN,
                            isSelected = isSelected,
                            isVideo = false,
                            tap = Tap(
                                index = index
                            ),
                            status = domain.status?.let {
                                try {
                                    ProductReviewAttachmentStatus.Image.valueOf(
                                        it
                                    )
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        )
                    }
                    is UxReviewVideo -> {
                        // A null video URL or thumbnail URL becomes an empty string, and a video
                        // is never marked as deleted by an admin.
                        AttachmentItemModel(
                            originalUrl = domain.url.orEmpty(),
                            thumbnailUrl = domain.thumbnailUrl.orEmpty(),
                            isDeletedByAdmin = false,
                            isSelected = isSelected,
                            isVideo = true,
                            tap = Tap(
                                index = index
                            ),
                            status = domain.status?.let {
                                try {
                                    // The text is parsed against the Video enum, the same enum the
                                    // isVideo flags compare with.
                                    ProductReviewAttachmentStatus.Video.valueOf(
                                        it
                                    )
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        )
                    }
                    else -> null
                }
        }
    }

    /**
     * Defers to the DiffItem default and adds no logic of its own.
     */
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    /**
     * The when needs no else branch because AttachmentItemModel is this sealed class's only
     * subtype.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (this) {
            is AttachmentItemModel -> {
                when (other) {
                    is AttachmentItemModel -> {
                        // Identity is the original URL together with the selection flag, so
                        // toggling isSelected makes the same attachment count as a different item.
                        this.originalUrl == other.originalUrl && this.isSelected == other.isSelected
                    }

                    else -> super.areItemsTheSame(other)
                }
            }
        }
    }
}
