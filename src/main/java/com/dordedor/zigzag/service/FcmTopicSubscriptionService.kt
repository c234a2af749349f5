/*
 * Passes topic subscription work to FcmRegistrationTokenToTopicService. syncTopics walks every
 * FcmTopic in declaration order, one at a time, since each call finishes before the next starts.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.FcmTopic

class FcmTopicSubscriptionService(
    private val topicService: FcmRegistrationTokenToTopicService
) {

    /**
     * Subscribes every topic not yet recorded as subscribed.
     */
    suspend fun syncTopics() {
        FcmTopic.values().forEach { subscribeRequestAfterCheckingStatus(it) }
    }

    suspend fun subscribeRequestAfterCheckingStatus(topic: FcmTopic) {
        topicService.subscribeRequestAfterCheckingStatus(topic)
    }

    suspend fun markTopicUnsubscribed(topic: FcmTopic) {
        topicService.markTopicUnsubscribed(topic)
    }
}
