/*
 * Holds an agreed flag together with the notification category it applies to.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SetUserNotificationPushAgreedInput(
    val agreed: Boolean,
    val category: String
)
