/*
 * Carries the data for creating a review: reward, deadlines, entry conditions, limit messages,
 * banners, notices and any existing review. Getters in the body derive flags, combined notice text
 * and remaining days from the constructor fields on every read.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.feature.login.domain.model.UserAccountBody
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.DateFormatUtils

data class UxReviewCreateInfo(
    val badgeList: List<UxBadgeComponent.UxIconTextBadge>?,
    val banner: UxDisplayBanner?,
    val categoryAttribute: UxReviewCategoryAttribute,
    val createCondition: UxReviewCreateCondition?,
    val createUiInfo: UxReviewCreateUiInfo?,
    val createReward: UxReviewReward,
    val dateDeadline: Long,
    val isReviewExperienceGroup: Boolean,
    val noticeHtmlList: List<String>?,
    val notification: UxReviewCreateNotification?,
    val photoUploadTooltipInfoList: List<UxOneOffNotificationInfo>,
    val quickReviewable: Boolean,
    val rewardsDateDeadline: Long,
    val review: UxSimpleReview?,
    val reviewContentPlaceholder: String?,
    val restriction: UxReviewCreateLimitInfo?,
    val sellerEventSimpleBanner: UxReviewSellerEventSimpleBanner?,
    val userAccountBody: UserAccountBody?,
    val warning: UxReviewCreateLimitInfo?
) {
    /**
     * False when createCondition is null; otherwise it takes the nested hasCondition result.
     */
    val hasCreateCondition: Boolean
        get() = createCondition?.hasCondition ?: false

    /** All notice HTML fragments joined without a separator. */
    val noticeHtml: String?
        get() = noticeHtmlList?.joinToString(separator = "")

    /**
     * Recomputed from the clock on each read. Like the other body getters, it is left out of the
     * data class equals and copy.
     */
    val remainDays: Long
        get() = DateFormatUtils.daysSinceNow(createdAtMillis = dateDeadline)

    data class UxOneOffNotificationInfo(
        val id: String,
        val text: UxCommonText?
    )

    data class UxSimpleReview(
        val id: String,
        val rating: Int
    )

    /**
     * Used for both restriction and warning.
     */
    data class UxReviewCreateLimitInfo(
        val message: String,
        val title: String
    )

    data class UxReviewCreateCondition(
        val minAttachmentCount: Int?,
        val minLength: Int?,
        val linkedUrlRequired: Boolean?
    ) {
        // Any non-null count counts, even zero, but linkedUrlRequired counts only when true. For
        // example, (minAttachmentCount = 0, null, false) gives true, and (null, null, false) gives
        // false.
        val hasCondition: Boolean
            get() = minLength != null || minAttachmentCount != null || linkedUrlRequired == true
    }
}
