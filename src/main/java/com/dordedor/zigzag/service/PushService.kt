package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PushService(private val topicSubscriptionService: FcmTopicSubscriptionService) : KoinComponent {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Subscribes the device's token to the topic unless it is already recorded as subscribed.
     */
    suspend fun subscribeTopic(topic: FcmTopic) {
        topicSubscriptionService.subscribeRequestAfterCheckingStatus(topic)
    }

    /**
     * A push carrying a notification id was opened: that notification is marked as read on the
     * server in the background. A failure is dropped; the next notification list shows it unread.
     */
    fun handleNotificationId(notificationId: String) {
        scope.launch {
            runCatching { get<NotificationRepository>().updateReadNotificationById(notificationId) }
        }
    }
}
