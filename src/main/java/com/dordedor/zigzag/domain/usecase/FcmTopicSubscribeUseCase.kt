/*
 * Asks the repository to subscribe the FCM registration token to the given topic and returns its
 * Boolean result. A null result throws NullPointerException instead of returning.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository

@StabilityInferred(parameters = 0)
class FcmTopicSubscribeUseCase(
    private val repository: SubscriptionTopicRepository,
) : BaseUseCase() {

    suspend operator fun invoke(fcmTopic: FcmTopic): Boolean {
        return repository.subscribeFcmRegistrationTokenToTopic(fcmTopic)!!
    }
}
