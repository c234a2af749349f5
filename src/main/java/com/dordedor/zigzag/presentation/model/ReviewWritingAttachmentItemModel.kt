/*
 * Models the rows of a review-writing attachment list: a header row showing the count against a
 * limit, and one row per photo or video. Each row carries its layout resource and upload flag.
 * Diffing matches attachment rows by their URL string. Video rows derive progress, failure and
 * playability from their attachment info.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import java.net.MalformedURLException
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReviewWritingAttachmentItemModel(
    @LayoutRes val layoutRes: Int,
    open val isUploading: Boolean
) : ItemDiffCallback.DiffItem, Parcelable {
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    // Attachment items are matched by their URL
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (this is AttachmentItemModel && other is AttachmentItemModel) {
            return this.urlString == other.urlString
        }
        // Header rows, and pairs mixing a header with an attachment, fall back to the DiffItem
        // default.
        return super.areItemsTheSame(other)
    }

    @Parcelize
    data class AttachmentHeaderItemModel(val count: Int, val maxCount: Int = 5, override val isUploading: Boolean = false) :
        ReviewWritingAttachmentItemModel(R.layout.review_writing_attachment_header, isUploading) {

        object HeaderTap

        /**
         * Returns the same HeaderTap singleton on every read, so it serves as a stateless tap
         * event.
         */
        val headerTap: HeaderTap get() = HeaderTap
    }

    @Parcelize
    data class AttachmentItemModel(
        val info: SavableReviewAttachmentInfo?,
        val isVideo: Boolean = false,
        override val isUploading: Boolean = false
    ) :
        ReviewWritingAttachmentItemModel(R.layout.review_writing_attachment_item, isUploading) {

        data class ClearTap(val model: AttachmentItemModel)

        /**
         * Each read builds a new ClearTap wrapping this row, so the handler receives the
         * attachment to remove.
         */
        val clearTap: ClearTap get() = ClearTap(this)

        // Yields "null" when the URI is missing or not a valid URL
        val urlString: String?
            get() {
                val myUrl = try {
                    // A null info or uri becomes an empty string, which URL rejects as malformed,
                    // ending in the null branch.
                    URL(info?.uri?.toString() ?: "")
                } catch (e: MalformedURLException) {
                    null
                }
                return myUrl.toString()
            }
        /**
         * isVideo is set apart from the info type, so a row flagged as video with non-Video info
         * is playable.
         */
        val isPlayable: Boolean get() = isVideo && !this.isInProgress && !this.isFailed
        /**
         * Only Video info can report progress; any other info type, or null, counts as not in
         * progress.
         */
        val isInProgress: Boolean get() = (info as? SavableReviewAttachmentInfo.Video)?.isProgress ?: false
        /**
         * Progress takes precedence: a video flagged both in progress and failed is reported only
         * as in progress.
         */
        val isFailed: Boolean get() = !this.isInProgress && (info as? SavableReviewAttachmentInfo.Video)?.isFailed ?: false
    }
}
