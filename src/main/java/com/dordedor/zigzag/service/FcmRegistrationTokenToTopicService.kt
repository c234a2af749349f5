/*
 * Subscribes the FCM registration token to a topic unless a stored status already says it is
 * subscribed, then stores the outcome so later calls skip that topic.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.usecase.FcmTopicSubscribeUseCase
import com.dordedor.zigzag.domain.usecase.GetFcmTopicStatusUseCase
import com.dordedor.zigzag.domain.usecase.SaveFcmTopicStatusUseCase

class FcmRegistrationTokenToTopicService(
    private val subscribeFcmRegistrationTokenToTopic: FcmTopicSubscribeUseCase,
    private val getSubscriptionTopicStatus: GetFcmTopicStatusUseCase,
    private val saveSubscriptionTopicStatus: SaveFcmTopicStatusUseCase
) {
    suspend fun subscribeRequestAfterCheckingStatus(
        topic: FcmTopic
    ) {
        val isAlreadySubscribed = getSubscriptionTopicStatus.fetchSubscriptionTopicStatus(topic = topic)
        // Only an explicit true skips; a null or false status leads to a subscribe attempt.
        if (isAlreadySubscribed == true) return
        runCatching {
            subscribeFcmRegistrationTokenToTopic(fcmTopic = topic)
        }.onSuccess {
            // The use case's own result is stored, so a false return counts as unsubscribed, like
            // a thrown error.
            saveSubscriptionTopicStatus.saveTopicStatus(fcmTopic = topic, status = it)
        }.onFailure {
            saveSubscriptionTopicStatus.saveTopicStatus(fcmTopic = topic, status = false)
        }
    }

    /**
     * Only resets the stored flag, so the next status-checked request subscribes again.
     */
    suspend fun markTopicUnsubscribed(topic: FcmTopic) {
        saveSubscriptionTopicStatus.saveTopicStatus(fcmTopic = topic, status = false)
    }
}
