/*
 * Holds a topic, an item under it, and an agreed flag for subscribing to notifications.
 */
package com.dordedor.zigzag.data.model

data class SubscribeTopicNotificationInput(
    val topic: String,
    val topicItem: String,
    val agreed: Boolean,
)
