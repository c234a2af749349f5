/*
 * Plain holder for a topic, a topic item and whether it is agreed.
 */
package com.dordedor.zigzag.presentation.model.js

data class JsTopicNotificationStatus(
    val topic: String,
    val topicItem: String,
    val agreed: Boolean,
)
