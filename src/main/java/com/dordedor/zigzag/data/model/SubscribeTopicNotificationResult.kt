/*
 * Reports whether a subscription call succeeded, along with the agreed state and an optional
 * message.
 */
package com.dordedor.zigzag.data.model

data class SubscribeTopicNotificationResult(
    val success: Boolean,
    val agreed: Boolean,
    val resultMessage: String?,
)
