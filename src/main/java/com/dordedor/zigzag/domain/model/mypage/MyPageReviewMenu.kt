/*
 * Holds the reviewable count, an optional badge title, and maximum review reward limits.
 */
package com.dordedor.zigzag.domain.model.mypage

data class MyPageReviewMenu(
    val reviewableTotalCount: Int,
    val reviewNotificationBadgeTitle: String?,
    val reviewMaxMileage: Int,
    val reviewMaxPoint: Int,
    val totalMaxRaffleCount: Int
)
