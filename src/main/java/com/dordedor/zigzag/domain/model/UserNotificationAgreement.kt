/*
 * Records whether one notification type within a category is agreed to.
 */
package com.dordedor.zigzag.domain.model

data class UserNotificationAgreement(
    val type: String,
    val category: String,
    val agreed: Boolean
)
