/*
 * Parcelable domain model for a reply on a product review, where each reply can carry its own list
 * of nested replies. toUxReviewUserReply turns it into the Ux reply model by copying most fields
 * unchanged, building an icon-text badge from the optional badge element, passing the delete type
 * as its enum name and converting each nested reply recursively.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.paris.element.BadgeElement

import kotlinx.parcelize.Parcelize
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor

@Parcelize
data class ProductReviewUserReply(
    val id: String,
    val productReviewId: String,
    val parentReplyId: String?,
    val contents: String,
    val replyCount: Int,
    val deleteMessage: String?,
    val deleteType: ProductReviewReplyDeleteType?,
    val isDeleted: Boolean,
    val dateCreated: Long,
    val badgeElement: BadgeElement?,
    val profile: ProductReviewProfile,
    val requestedUser: ProductReviewUserReplyRequestedUser?,
    val replyList: List<ProductReviewUserReply>?,
) : Parcelable {
    val isAbuseReported: Boolean
        get() {
            // A reply with no requestedUser counts as not reported.
            return requestedUser?.isAbuseReported ?: false
        }

    /**
     * The text color is set only when the element has a normal hex color, and the border only when
     * a stroke exists; both background shades are always copied.
     */
    private fun toUxIconTextBadge(element: BadgeElement): UxBadgeComponent.UxIconTextBadge {
        return UxBadgeComponent.UxIconTextBadge(
            type = UxBadgeComponentType.IconText.typeName,
            text = UxCommonText(
                text = element.text.text.value,
                color = element.text.color?.hex?.normal?.let { UxCommonTextColor(normal = it) },
            ),
            backgroundColor = UxCommonColor(
                normal = element.background.normal,
                dark = element.background.dark,
            ),
            border = element.stroke?.let {
                UxBadgeBorder(
                    borderColor = UxCommonColor(
                        normal = it.color.normal,
                        dark = it.color.dark,
                    ),
                    width = it.width,
                )
            },
        )
    }

    /**
     * A null badge, deleteType, requestedUser or replyList stays null instead of becoming a
     * default, and the recursion goes as deep as the replies are nested.
     */
    fun toUxReviewUserReply(): UxReviewUserReply = UxReviewUserReply(
        id = id,
        reviewId = productReviewId,
        parentReplyId = parentReplyId,
        badge = badgeElement?.let { toUxIconTextBadge(it) },
        contents = contents,
        deleteMessage = deleteMessage,
        replyCount = replyCount,
        deleteType = deleteType?.name,
        isDeleted = isDeleted,
        dateCreated = dateCreated,
        profile = profile.toUxReviewProfile(),
        requestedUser = requestedUser?.toUxReviewUserReplyRequestedUser(),
        replyList = replyList?.map { it.toUxReviewUserReply() },
    )
}
