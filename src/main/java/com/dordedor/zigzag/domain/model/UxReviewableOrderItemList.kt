/*
 * Holds the order items a user can review, each paired with the data needed to create its review,
 * plus an optional notification badge title. Computed properties read through the nested data, so
 * callers need not reach into createReward or createUiInfo.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement

data class UxReviewableOrderItemList(
    val reviewNotificationBadgeTitle: String?,
    val itemList: List<UxReviewableOrderItem>,
) {
    data class UxReviewableOrderItem(
        val orderItem: UxReviewOrderItem,
        val reviewCreateInfo: UxReviewCreateInfo,
    ) {

        /**
         * Shares its simple name with the top-level UxReviewCreateInfo, so the review field names
         * that type's UxSimpleReview by full path.
         */
        data class UxReviewCreateInfo(
            val badgeList: List<UxBadgeComponent.UxIconTextBadge>?,
            val createUiInfo: UxReviewCreateUiInfo?,
            val createReward: UxReviewReward,
            val dateDeadline: Long,
            val dateDeadlineText: TextElement?,
            val isReviewExperienceGroup: Boolean,
            val notification: UxReviewCreateNotification?,
            val quickReviewable: Boolean,
            val rewardsDateDeadline: Long,
            val review: com.dordedor.zigzag.domain.model.UxReviewCreateInfo.UxSimpleReview?,
        ) {
            /**
             * Null when badgeList is null; otherwise each badge is converted in order, keeping the
             * list size.
             */
            val badgeElementList: List<BadgeElement>?
                get() = badgeList?.map { it.iconTextBadgeToBadgeElement() }

            /**
             * Recomputed from createReward on each access, not stored.
             */
            val maximumMileage: Int
                get() = createReward.maximumMileage

            val maximumPoint: Int
                get() = createReward.maximumPoint
        }

        /**
         * Null when createUiInfo or its buttonTitle is null.
         */
        val buttonTitle: String?
            get() = reviewCreateInfo.createUiInfo?.buttonTitle
    }
}
