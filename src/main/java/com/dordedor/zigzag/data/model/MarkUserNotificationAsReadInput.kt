/*
 * Lists the IDs of the user notifications that should be marked as read.
 */
package com.dordedor.zigzag.data.model

data class MarkUserNotificationAsReadInput(
    val notificationIdList: List<String>
)
