/*
 * Reads the subscription status of an FCM topic by passing the topic straight to the subscription
 * repository, with no mapping or error handling.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository

@StabilityInferred(parameters = 0)
class GetFcmTopicStatusUseCase(private val repository: SubscriptionTopicRepository) : BaseUseCase() {
    suspend fun fetchSubscriptionTopicStatus(topic: FcmTopic) = repository.getSubscriptionTopicStatus(topic)
}
