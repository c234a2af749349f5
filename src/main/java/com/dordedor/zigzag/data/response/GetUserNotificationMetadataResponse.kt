/*
 * Response wrapper carrying the user notification metadata, declared non-null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UserNotificationMetadata

data class GetUserNotificationMetadataResponse(
    val userNotificationMetadata: UserNotificationMetadata,
)
