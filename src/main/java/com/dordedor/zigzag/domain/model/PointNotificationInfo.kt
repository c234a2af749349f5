/*
 * Pairs the user's expiring point amount with their notification consent, which reaches the agreed
 * flag only through two nested wrapper layers.
 */
package com.dordedor.zigzag.domain.model

data class PointNotificationInfo(
    val userAccountPointInfo: UserAccountPointInfo,
    val userNotificationAgreement: UserNotificationAgreement
) {
    data class UserAccountPointInfo(val expirePoint: Int)

    data class UserNotificationAgreement(
        val agreement: UserNotificationAgreement
    ) {
        data class UserNotificationAgreement(val agreed: Boolean)
    }
}
