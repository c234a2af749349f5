/*
 * Models the rows of a review photo list as a sealed family of four row types, and each type fixes
 * the layout resource it is drawn with through the private constructor. Photo rows and best-photo
 * rows turn into small target objects through toTarget, and the more row turns into a tap object
 * through toTap. These objects carry only the ids, positions and ubl that a click handler needs.
 * areItemsTheSame pairs two rows only when both are the same row type, matching on reviewId and
 * itemPosition, or on itemPosition alone for the more row; pairs of mixed types fall through to
 * the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem

sealed class ReviewPhotoListItem private constructor(@LayoutRes val layoutRes: Int) : DiffItem {
    data class ReviewPhotoListUIModel(
        val reviewId: String,
        val thumbnailUrl: String,
        val itemPosition: Int,
        val attachmentPosition: Int,
        val isVideo: Boolean,
        val ubl: UxUbl?,
    ) : ReviewPhotoListItem(R.layout.review_list_item_photo_item) {
        /**
         * Keeps reviewId, attachmentPosition and ubl but drops itemPosition, thumbnailUrl and
         * isVideo, so the target names a photo by its review and attachment index.
         */
        fun toTarget(): ReviewPhotoTarget = ReviewPhotoTarget.ReviewPhotoTargetData(reviewId, attachmentPosition, ubl)

        override fun toString(): String =
            "ReviewPhotoListUIModel(reviewId=$reviewId, thumbnailUrl=$thumbnailUrl, itemPosition=$itemPosition, attachmentPosition=$attachmentPosition, isVideo=$isVideo, ubl=$ubl)"

        sealed class ReviewPhotoTarget {
            class ReviewPhotoTargetData(
                val reviewId: String,
                val attachmentPosition: Int,
                val ubl: UxUbl?,
            ) : ReviewPhotoTarget()
        }
    }

    data class ReviewPhotoListMoreUIModel(
        val itemPosition: Int,
        val ubl: UxUbl?,
    ) : ReviewPhotoListItem(R.layout.review_list_item_photo_more_item) {
        fun toTap(): ReviewPhotoMoreTap = ReviewPhotoMoreTap(ubl)

        override fun toString(): String =
            "ReviewPhotoListMoreUIModel(itemPosition=$itemPosition, ubl=$ubl)"

        data class ReviewPhotoMoreTap(val ubl: UxUbl?) {
            /**
             * The printed name is MovePhotoListTap rather than this class's name, and the abuse
             * tap's text uses the same name.
             */
            override fun toString(): String = "MovePhotoListTap(ubl=$ubl)"
        }
    }

    data class ReviewPhotoListAbuseUIModel(
        val reviewId: String,
        val itemPosition: Int,
        val attachmentPosition: Int,
    ) : ReviewPhotoListItem(R.layout.review_list_item_photo_abuse_item) {
        override fun toString(): String =
            "ReviewPhotoListAbuseUIModel(reviewId=$reviewId, itemPosition=$itemPosition, attachmentPosition=$attachmentPosition)"

        data class ReviewPhotoAbuseTap(val itemPosition: Int) {
            override fun toString(): String = "MovePhotoListTap(itemPosition=$itemPosition)"
        }
    }

    data class BestReviewPhotoListUIModel(
        val reviewId: String,
        val thumbnailUrl: String,
        val itemPosition: Int,
        val attachmentPosition: Int,
        val isShowMore: Boolean,
        val isVideo: Boolean,
        val showMoreText: String? = null,
    ) : ReviewPhotoListItem(R.layout.best_review_list_item_photo_item) {
        /**
         * Unlike the plain photo row's target, this one keeps itemPosition and carries no ubl.
         */
        fun toTarget(): BestReviewPhotoTarget =
            BestReviewPhotoTarget.BestReviewPhotoTargetData(reviewId, itemPosition, attachmentPosition)

        override fun toString(): String =
            "BestReviewPhotoListUIModel(reviewId=$reviewId, thumbnailUrl=$thumbnailUrl, itemPosition=$itemPosition, attachmentPosition=$attachmentPosition, isShowMore=$isShowMore, isVideo=$isVideo, showMoreText=$showMoreText)"

        sealed class BestReviewPhotoTarget {
            class BestReviewPhotoTargetData(
                val reviewId: String,
                val itemPosition: Int,
                val attachmentPosition: Int,
            ) : BestReviewPhotoTarget()
        }
    }

    override fun areItemsTheSame(other: DiffItem): Boolean {
        return when {
            // Example: photo rows (reviewId r1, itemPosition 2, attachmentPosition 0) and (r1, 2,
            // 3) count as the same item, because attachmentPosition and thumbnailUrl are not
            // compared.
            this is ReviewPhotoListUIModel && other is ReviewPhotoListUIModel ->
                reviewId == other.reviewId && itemPosition == other.itemPosition
            this is BestReviewPhotoListUIModel && other is BestReviewPhotoListUIModel ->
                reviewId == other.reviewId && itemPosition == other.itemPosition
            this is ReviewPhotoListAbuseUIModel && other is ReviewPhotoListAbuseUIModel ->
                reviewId == other.reviewId && itemPosition == other.itemPosition
            // The more row has no reviewId, so any two more rows at the same itemPosition match.
            this is ReviewPhotoListMoreUIModel && other is ReviewPhotoListMoreUIModel ->
                itemPosition == other.itemPosition
            else -> super.areItemsTheSame(other)
        }
    }
}
