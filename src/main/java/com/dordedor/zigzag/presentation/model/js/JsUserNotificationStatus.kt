/*
 * Plain holder for a notification type, a category and whether it is agreed.
 */
package com.dordedor.zigzag.presentation.model.js

data class JsUserNotificationStatus(
    val type: String,
    val category: String,
    val agreed: Boolean,
)
