/*
 * Summarises the orders that can still be reviewed and totals the most rewards they could earn,
 * reading each item's limits from its create reward.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewCreateInfo

data class UxReviewableListInfo(
    val totalCount: Int,
    val reviewNotificationBadgeTitle: String?,
    val itemList: List<UxReviewOrderItem>,
) {

    data class UxReviewOrderItem(
        val reviewCreateInfo: UxReviewCreateInfo,
    ) {
        val maximumReviewMileage: Int
            get() = reviewCreateInfo.createReward.maximumMileage

        val maximumReviewPoint: Int
            get() = reviewCreateInfo.createReward.maximumPoint
    }

    fun getTotalMaxMileage(): Int {
        return itemList.sumOf { it.maximumReviewMileage }
    }

    fun getTotalMaxPoint(): Int {
        return itemList.sumOf { it.maximumReviewPoint }
    }

    // Experience-group reviews don't count towards raffle tickets
    fun getTotalMaxRaffleCount(): Int {
        // For example, items with ticket caps 2 and 3, where the 3 is an experience group, total
        // 2; missing raffle info counts as 0, and an empty list gives 0.
        return itemList.filter { !it.reviewCreateInfo.isReviewExperienceGroup }.sumOf {
            it.reviewCreateInfo.createReward.reviewRewardInfo?.raffleRewardInfo?.maxTicketCount ?: 0
        }
    }
}
