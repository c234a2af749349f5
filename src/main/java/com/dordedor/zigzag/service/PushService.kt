package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.FcmTopic

class PushService(private val topicSubscriptionService: FcmTopicSubscriptionService) {

    /**
     * Subscribes the device's token to the topic unless it is already recorded as subscribed.
     */
    suspend fun subscribeTopic(topic: FcmTopic) {
        topicSubscriptionService.subscribeRequestAfterCheckingStatus(topic)
    }
}
