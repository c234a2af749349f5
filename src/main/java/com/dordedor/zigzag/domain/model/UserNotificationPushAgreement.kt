/*
 * Records whether push notifications for one category id are agreed to.
 */
package com.dordedor.zigzag.domain.model

data class UserNotificationPushAgreement(
    val categoryId: String,
    val agreed: Boolean
)
