/*
 * Pairs an on/off flag with a topic and topic item. The topic pair can be built from an
 * action-link string, and the whole event converts to a JS status object.
 */
package events

import android.net.Uri
import com.dordedor.zigzag.presentation.deep_link.model.ActionLink
import com.dordedor.zigzag.presentation.deep_link.model.TopicItemDeepLink
import com.dordedor.zigzag.presentation.model.js.JsTopicNotificationStatus

data class TopicNotificationChangedEvent(val isOn: Boolean, val topicNotification: TopicNotification) {
    data class TopicNotification(
        val topic: String,
        val topicItem: String,
    ) {
        companion object {
            fun fromActionLink(actionLink: String): TopicNotification? {
                // Yields null if ActionLink.parseUri returns null or its command is not a
                // TopicItemDeepLink, so callers must handle a missing notification.
                val parsedActionLink = ActionLink.parseUri(Uri.parse(actionLink)) ?: return null
                val command = parsedActionLink.command as? TopicItemDeepLink ?: return null

                return TopicNotification(topic = command.topic, topicItem = command.topicItem)
            }
        }
    }

    /**
     * Argument order is topic, topicItem, then isOn.
     */
    fun toJsTopicNotificationStatus(): JsTopicNotificationStatus =
        JsTopicNotificationStatus(topicNotification.topic, topicNotification.topicItem, isOn)
}
