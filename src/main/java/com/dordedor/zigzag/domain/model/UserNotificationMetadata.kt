/*
 * Carries the total number of unseen notifications.
 */
package com.dordedor.zigzag.domain.model

data class UserNotificationMetadata(
    val totalUnseenCount: Int
)
