/*
 * Carries user notification metadata from a response as one non-null field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UserNotificationMetadata

data class GetUserNotificationMetadataResponse(
    val userNotificationMetadata: UserNotificationMetadata
)
