/*
 * Turns a review attachable into one parcelable attachment record that covers both videos and
 * images, with isVideo telling which fields apply: videos fill mediaId and images fill objectKey.
 * The companion factory matches on the attachable's concrete type, copies its URLs, and parses its
 * status string into the enum family for that media type.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAttachment(
    val isVideo: Boolean,
    val mediaId: String? = null,
    val objectKey: String? = null,
    val originalUrl: String,
    val thumbnailUrl: String,
    val status: ProductReviewAttachmentStatus,
) : Parcelable {

    companion object {

        /**
         * Returns null for any attachable that is neither UxReviewVideo nor UxReviewImage, so
         * callers must skip or filter such items.
         */
        fun fromUxReviewAttachable(attachable: UxReviewAttachable): ProductReviewAttachment? = when (attachable) {
            is UxReviewVideo -> {
                // Missing video URLs become empty strings because originalUrl and thumbnailUrl are
                // non-null here.
                ProductReviewAttachment(
                    isVideo = true,
                    mediaId = attachable.mediaId,
                    objectKey = null,
                    originalUrl = attachable.url ?: "",
                    thumbnailUrl = attachable.thumbnailUrl ?: "",
                    // Unknown status names fall back to the default
                    status = attachable.status?.let {
                        try {
                            // enumValueOf needs the exact constant name: "FAIL" gives Video.FAIL,
                            // while "fail" throws, is caught as null, and so ends as SUCCESS.
                            enumValueOf<ProductReviewAttachmentStatus.Video>(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ProductReviewAttachmentStatus.Video.SUCCESS,
                )
            }
            is UxReviewImage -> {
                // Image URLs are copied as they are, with no empty-string fallback, and a null or
                // unmatched status ends as NORMAL.
                ProductReviewAttachment(
                    isVideo = false,
                    mediaId = null,
                    objectKey = attachable.objectKey,
                    originalUrl = attachable.originalUrl,
                    thumbnailUrl = attachable.thumbnailUrl,
                    status = attachable.status?.let {
                        try {
                            enumValueOf<ProductReviewAttachmentStatus.Image>(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ProductReviewAttachmentStatus.Image.NORMAL,
                )
            }
            else -> null
        }
    }
}
