/*
 * Holds review-writing reward data: the expected mileage, a platform-reward flag, an optional
 * raffle and a Long deadline.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UxReviewWriteReward(
    val expectedMileage: Int,
    val isPlatformRewardAvailable: Boolean,
    val raffle: UxReviewRewardRaffle?,
    val rewardsDateDeadline: Long,
)
