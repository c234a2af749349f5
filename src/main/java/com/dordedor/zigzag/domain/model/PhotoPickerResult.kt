/*
 * Models one picked gallery item as either an image or a video, each with a uri, a mime type and a
 * selection flag. Every construction, including data-class copies, draws a fresh id from
 * IdGenerator through the superclass default. List diffing therefore matches items by uri, not by
 * id.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.review.ReviewUploadableCandidate
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.FaceBlurInfo
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import com.dordedor.zigzag.util.IdGenerator
import kotlinx.parcelize.Parcelize

@ClassRetainedMarker
sealed class PhotoPickerResult(
    override val id: Long = IdGenerator.INSTANCE.nextId(),
    open val mimeType: String,
    open val isSelected: Boolean = false,
) : MediaResource, ReviewUploadableCandidate, Parcelable, ItemDiffCallback.DiffItem {
    /**
     * Two picker results count as the same item whenever their uris match, even if their subtype,
     * id or selection differ; any other item kind falls back to the interface default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is PhotoPickerResult) {
            uri == other.uri
        } else {
            super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(item: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(item)
    }

    @Parcelize
    data class Image(
        override val uri: Uri,
        override val mimeType: String,
        override val isSelected: Boolean = false,
        val faceBlurInfo: FaceBlurInfo? = null,
        val isScreenshot: Boolean = false
    ) : PhotoPickerResult(mimeType = mimeType) {
        // The blurred copy when face blur applies, otherwise the original uri
        val finalUri: Uri get() = faceBlurInfo?.takeIf { it.isBlurApplied }?.blurredUri ?: uri
    }

    @Parcelize
    data class Video(
        override val uri: Uri,
        override val mimeType: String,
        override val isSelected: Boolean = false,
        val optimizedUri: Uri? = null
    ) : PhotoPickerResult(mimeType = mimeType) {
        /**
         * A null argument gives false because uri is never null. Otherwise both the original and
         * the optimized uris must match, and two null optimized uris count as equal.
         */
        fun isSameUri(video: Video?): Boolean =
            uri == video?.uri && optimizedUri == video.optimizedUri
    }

    override val isVideo: Boolean
        get() = mimeType.isVideoMimeType()

    /**
     * The when covers both subtypes of the sealed class. The copy gets a new id but keeps the uri,
     * so diffing still treats it as the same item.
     */
    fun copySelected(isSelected: Boolean): PhotoPickerResult {
        return when (this) {
            is Image -> copy(isSelected = isSelected)
            is Video -> copy(isSelected = isSelected)
        }
    }
}
