/*
 * Wraps the reply to marking a user notification as read, reading the notification metadata from
 * the JSON key markUserNotificationAsRead.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UserNotificationMetadata
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class MarkUserNotificationAsReadResponse(
    @SerializedName("markUserNotificationAsRead")
    val markUserNotificationAsRead: UserNotificationMetadata
)
