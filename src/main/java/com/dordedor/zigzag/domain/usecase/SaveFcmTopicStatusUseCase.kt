/*
 * Stores whether a given FCM topic subscription is on or off by passing the topic and the flag
 * straight to the repository.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository

class SaveFcmTopicStatusUseCase(
    private val repository: SubscriptionTopicRepository
) : BaseUseCase() {

    suspend fun saveTopicStatus(fcmTopic: FcmTopic, status: Boolean) {
        repository.saveSubscriptionTopicStatus(
            fcmTopic,
            status
        )
    }
}
