/*
 * Sums the most mileage and points that each reviewable item's create reward offers into
 * banner-wide totals. The banner and each item count as having a benefit when either amount is
 * above zero.
 */
package com.dordedor.zigzag.domain.model

data class ReviewEncourageBanner(
    val itemList: List<UxReviewReviewableInfo>,
) {
    val totalMaxMileage: Int
        get() = itemList.sumOf { it.maximumReviewMileage }
    val totalMaxPoint: Int
        get() = itemList.sumOf { it.maximumReviewPoint }
    /**
     * An empty item list gives both totals 0, so the banner shows no benefit.
     */
    val hasBenefit: Boolean
        get() = totalMaxMileage > 0 || totalMaxPoint > 0

    data class UxReviewReviewableInfo(
        val reviewCreateInfo: UxReviewCreateInfo,
    ) {
        val maximumReviewMileage: Int
            get() = reviewCreateInfo.createReward.maximumMileage
        val maximumReviewPoint: Int
            get() = reviewCreateInfo.createReward.maximumPoint
        val hasBenefit: Boolean
            get() = maximumReviewMileage > 0 || maximumReviewPoint > 0
    }

    data class UxReviewCreateInfo(
        val dateDeadline: Long,
        val rewardsDateDeadline: Long,
        val createReward: UxReviewReward,
    )
}
