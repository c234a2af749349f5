/*
 * Derives one display status for a user's review, plus the label, label color and description
 * panel shown for it. fromReview parses the review's raw inspection status and its video
 * attachment statuses into their enums and picks a constant, ignoring values it cannot parse. Each
 * constant then supplies its own label and label color, and toUiModel builds the description panel
 * from the same review. All strings, colors and drawables are read from the shared ResourceUtils
 * provider on every call.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewInspectionStatus
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.TextFormatValidator
import resource.getResourceString

enum class ReviewOverallStatus {
    UNKNOWN {
        // A missing or unrecognized status gets an empty label, so no status text is shown.
        override fun getText(): String {
            return ""
        }

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_text_primary)
        }
    },
    PRE_INSPECTION {
        // Only this constant and INSPECTION_COMPLETED override isEditable to true, so every
        // rejected, restricted or unknown review stays read-only.
        override val isEditable: Boolean = true

        override fun getText(): String = ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_pre_inspection)

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_text_primary)
        }
    },
    REJECTED_BY_ADMIN {
        override fun getText(): String {
            return ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_rejected_by_admin)
        }

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_state_negative_primary)
        }
    },
    REJECTED_BY_VIDEO_ERROR {
        override fun getText(): String {
            return ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_rejected_by_video_error)
        }

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_sub_orange_primary)
        }
    },
    DISPLAY_RESTRICTED {
        override fun getText(): String {
            return ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_deleted)
        }

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_state_negative_primary)
        }
    },
    ATTACHMENT_DELETED {
        override fun getText(): String {
            return ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_attachment_deleted)
        }

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_state_negative_primary)
        }
    },
    INSPECTION_COMPLETED {
        override val isEditable: Boolean = true

        override fun getText(): String = ResourceUtils.resourceProvider.getResourceString(R.string.my_review_status_text_completed)

        override fun getTextColor(): Int {
            return ResourceUtils.resourceProvider.getColor(R.color.color_semantic_state_positive_primary)
        }
    };

    open val isEditable: Boolean = false

    abstract fun getText(): String
    abstract fun getTextColor(): Int

    fun toUiModel(review: UxReview): ReviewStatusDescription {
        val resourceProvider = ResourceUtils.resourceProvider

        return when (this) {
            // Admin rejection, display restriction and attachment deletion all show the review's
            // deleteReason, or an empty string when it is null. The panel uses negative colors and
            // has no line limit, so a long reason is never cut off.
            REJECTED_BY_ADMIN, DISPLAY_RESTRICTED, ATTACHMENT_DELETED -> {
                ReviewStatusDescription(
                    text = review.deleteReason ?: "",
                    textColor = resourceProvider.getColor(R.color.color_semantic_state_negative_primary),
                    background = resourceProvider.getDrawable(R.drawable.bg_semantic_state_negative_radius_4),
                    backgroundColor = resourceProvider.getColor(R.color.color_semantic_state_negative_background),
                    textMaxLines = Int.MAX_VALUE
                )
            }
            // A video failure ignores the review's own fields and always shows the fixed video
            // error description on an orange panel.
            REJECTED_BY_VIDEO_ERROR -> {
                ReviewStatusDescription(
                    text = resourceProvider.getResourceString(R.string.my_review_complete_video_error_description),
                    textColor = resourceProvider.getColor(R.color.color_semantic_sub_orange_primary),
                    background = resourceProvider.getDrawable(R.drawable.bg_semantic_sub_orange_radius_4),
                    backgroundColor = resourceProvider.getColor(R.color.color_semantic_sub_orange_background)
                )
            }
            INSPECTION_COMPLETED -> {
                // The like panel is always built, but it is visible only when likeCount reaches
                // LIKE_COUNT_THRESHOLD: a likeCount of 4 hides it and 5 shows it. The count is
                // formatted with MAX_DISPLAY_COUNT as its cap before it is put into the string.
                ReviewStatusDescription(
                    isVisible = review.likeCount >= LIKE_COUNT_THRESHOLD,
                    text = resourceProvider.getString(R.string.my_review_complete_like_description, TextFormatValidator.formatCount(review.likeCount, MAX_DISPLAY_COUNT)),
                    textColor = resourceProvider.getColor(R.color.gray_900),
                    background = resourceProvider.getDrawable(R.drawable.bg_gray_50_radius_4),
                    backgroundColor = resourceProvider.getColor(R.color.color_semantic_background_base),
                    icon = R.drawable.review_clap_icon
                )
            }
            else -> {
                // UNKNOWN and PRE_INSPECTION reach this branch and get a hidden panel with empty
                // text.
                ReviewStatusDescription(
                    isVisible = false,
                    text = "",
                    textColor = resourceProvider.getColor(R.color.gray_900),
                    background = resourceProvider.getDrawable(R.drawable.bg_gray_50_radius_4),
                    backgroundColor = resourceProvider.getColor(R.color.color_semantic_background_base)
                )
            }
        }
    }

    companion object {
        const val LIKE_COUNT_THRESHOLD = 5
        const val MAX_DISPLAY_COUNT = 999999

        /**
         * Statuses arrive as raw strings. enumValueOf throws IllegalArgumentException for a name
         * it does not know, and the catch turns that into null, so an unexpected status yields
         * UNKNOWN instead of a crash.
         */
        fun fromReview(review: UxReview): ReviewOverallStatus {
            val status = review.inspectionStatus?.let { status ->
                try {
                    enumValueOf<UxReviewInspectionStatus>(status)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // This is null when the review has no video list and false when the list is empty. A
            // video whose status is null or cannot be parsed never counts as failed.
            val hasFailedVideo = review.videoList?.any { video ->
                val videoStatus = video.status?.let { status ->
                    try {
                        enumValueOf<ProductReviewAttachmentStatus.Video>(status)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                videoStatus == ProductReviewAttachmentStatus.Video.FAIL
            }

            // A failed video takes precedence over the inspection status.
            return when {
                // The value is compared with true because hasFailedVideo is nullable, so a missing
                // video list falls through to the inspection status checks. For example, status
                // "PASSED" with one video marked FAIL yields REJECTED_BY_VIDEO_ERROR.
                hasFailedVideo == true -> REJECTED_BY_VIDEO_ERROR
                status == UxReviewInspectionStatus.REJECTED -> REJECTED_BY_ADMIN
                status == UxReviewInspectionStatus.READY -> PRE_INSPECTION
                status == UxReviewInspectionStatus.PASSED -> INSPECTION_COMPLETED
                status == UxReviewInspectionStatus.ATTACHMENT_DELETED -> ATTACHMENT_DELETED
                // Three separate inspection statuses collapse into one constant, so they share the
                // same label, color and deleteReason panel.
                status == UxReviewInspectionStatus.RESTRICTED ||
                        status == UxReviewInspectionStatus.FDS_RESTRICTED ||
                        status == UxReviewInspectionStatus.DELETED -> DISPLAY_RESTRICTED
                else -> UNKNOWN
            }
        }
    }
}
