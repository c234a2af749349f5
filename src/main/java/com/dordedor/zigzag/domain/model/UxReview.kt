/*
 * Holds one product review as an immutable parcelable value and derives display decisions from its
 * raw fields. Status and type strings are parsed into enums, and unknown values become null
 * instead of throwing. Visibility, like controls, attachments and line limits are computed from
 * those results and the requesting user's flags. A like event produces a new copy rather than
 * changing this instance.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.util.DateFormatUtils
import events.ReviewLikeEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReview(
    val id: String,
    val siteIdDescription: String?,
    val shopId: String,
    val productId: String,
    val orderItemNumber: String,
    val rating: Int,
    val type: String,
    val contents: String,
    val contentsSummary: String?,
    val additionalDescription: String?,
    val dateCreated: Long,
    val dateUpdated: Long,
    val attributeList: List<UxReviewAttribute>?,
    val imageList: List<UxReviewImage>?,
    val videoList: List<UxReviewVideo>?,
    val reviewer: UxReviewReviewer,
    val requestedUser: UxReviewRequestedUser?,
    val productInfo: UxReviewProductInfo,
    val fulfillmentBadge: UxDisplayBadge?,
    val likeCount: Int,
    val likeList: List<UxReviewLike>,
    val linkedUrl: String?,
    val displayLimited: Boolean,
    val sellerEventRewardInfo: UxReviewSellerEventInfo?,
    val userReplyCount: Int = 0,
    val replyList: List<UxReviewReply> = emptyList(),
    val updatable: Boolean,
    val deleteReason: String?,
    val ubl: UxUbl?,
    val inspectionStatus: String
) : Parcelable {
    val productIdentifier
        get() = ProductIdentifier(shopId, productId)

    val isQuickReview
        get() = reviewType == ProductReviewType.QUICK

    /**
     * A status that matches no enum constant gives null, which counts as not deleted. Only
     * RESTRICTED, FDS_RESTRICTED and DELETED hide the review.
     */
    val isDeleted
        get() = runCatching { UxReviewInspectionStatus.valueOf(inspectionStatus) }
            .getOrNull().let { status ->
                status == UxReviewInspectionStatus.RESTRICTED ||
                    status == UxReviewInspectionStatus.FDS_RESTRICTED ||
                    status == UxReviewInspectionStatus.DELETED
            }

    val isAbuseReported
        get() = requestedUser?.let {
            requestedUser.isAbuseReported
        } ?: false

    val isMine
        get() = requestedUser?.let {
            requestedUser.isMine
        } ?: false

    /**
     * && binds tighter than ||, so the owner always sees their own content. Others see it only
     * when it is neither deleted nor abuse-reported.
     */
    val isVisibleContent
        get() = isMine || !isDeleted && !isAbuseReported

    val isVisibleLike
        get() = !isQuickReview && isVisibleContent

    /**
     * Like results are shown only to the review's owner, and not for quick reviews.
     */
    val isVisibleLikeResult
        get() = isMine && !isQuickReview

    val hasBodyText
        get() = !reviewer.bodyText.isNullOrEmpty()

    val hasAttribute
        get() = !attributeList.isNullOrEmpty()

    val hasAttachment
        get() = !videoList.isNullOrEmpty() || !imageList.isNullOrEmpty()

    /**
     * Videos come before images, and a missing list counts as empty.
     */
    val attachmentList: List<UxReviewAttachable>
        get() = videoList.orEmpty() + imageList.orEmpty()

    val hasOption
        get() = productInfo.hasOption

    val isShowAdditionalDescription: Boolean
        get() = additionalDescription.isNullOrEmpty().not()

    // Number of content lines to show, depending on attachments and summary
    val contentsLine: Int
        get() = when {
            // With no attachments and a summary, this gives 4 lines. With attachments and a
            // summary, the else branch gives 1.
            hasAttachment.not() && contentsSummary != null -> 4
            hasAttachment && contentsSummary == null -> 3
            hasAttachment.not() && contentsSummary == null -> 7
            else -> 1
        }

    /**
     * Adds the count of replies already in replyList to userReplyCount.
     */
    val totalReplyCount
        get() = userReplyCount + replyList.size

    val hasRewardBadge
        get() = sellerEventRewardInfo?.badge != null

    val hasRewardBanner
        get() = sellerEventRewardInfo?.banner != null

    val createDateFormatted
        get() = DateFormatUtils.formatMillis(
            "yy.MM.dd",
            dateCreated
        )

    /**
     * A type string that matches no constant gives null, so isQuickReview is false for it.
     */
    val reviewType: ProductReviewType?
        get() = runCatching {
            ProductReviewType.valueOf(
                type
            )
        }.getOrNull()

    /**
     * likeCount is taken from the event's total. The liked list is updated only when a requesting
     * user exists.
     */
    fun updateLikeCount(likeEvent: ReviewLikeEvent): UxReview =
        copy(
            likeCount = likeEvent.reviewLikes.count,
            requestedUser = requestedUser?.updateLikedList(likeEvent)
        )
}
