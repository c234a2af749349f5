/*
 * Pairs the advertising notification status with the app notification status.
 */
package com.dordedor.zigzag.domain.model

data class UserNotificationStatus(
    val adNotiStatus: NotiStatus,
    val appNotiStatus: NotiStatus
)
