/*
 * Carries a notification type, a category and an agreed flag as one value.
 */
package com.dordedor.zigzag.data.model

data class AgreeUserNotificationInput(
    val type: String,
    val category: String,
    val agreed: Boolean,
)
