/*
 * Wraps the notification metadata returned under the markUserNotificationAsRead key of the reply.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserNotificationMetadata
import com.google.gson.annotations.SerializedName

data class MarkUserNotificationAsReadResponse(
    @SerializedName("markUserNotificationAsRead")
    val markUserNotificationAsRead: UserNotificationMetadata
)
