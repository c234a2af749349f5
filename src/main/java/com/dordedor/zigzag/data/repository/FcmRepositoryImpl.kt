/*
 * Keeps a per-topic FCM subscription flag in a preference store keyed by the topic's name, and
 * asks the GraphQL backend to subscribe this device's stored registration token to a topic. Status
 * reads and writes touch only local preferences. The network call returns the server's result flag
 * without saving it, so callers record the outcome through saveSubscriptionTopicStatus.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.SubscribeFcmRegistrationTokenToTopic
import com.dordedor.zigzag.data.model.SubscribeFcmRegistrationTokenToTopicInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.first

class FcmRepositoryImpl constructor(
    private val prefDataStore: AppPreferenceStore,
    private val zigzagPref: ZigZagPreference,
    private val remoteDataSource: GraphRemoteDataSource,
) : SubscriptionTopicRepository {

    override suspend fun getSubscriptionTopicStatus(topic: FcmTopic): Boolean {
        // Only the first emitted value is taken, and a topic that was never saved reads as null,
        // which becomes false.
        return prefDataStore.getSubscriptionTopicStatusFlow(topic.name).first() ?: false
    }

    override suspend fun saveSubscriptionTopicStatus(topic: FcmTopic, subscribed: Boolean) {
        prefDataStore.setSubscriptionTopicStatus(topic.name, subscribed)
    }

    override suspend fun subscribeFcmRegistrationTokenToTopic(topic: FcmTopic): Boolean {
        return SubscribeFcmRegistrationTokenToTopic(
            SubscribeFcmRegistrationTokenToTopicInput(
                topic.name,
                zigzagPref.getFcmRegistrationToken(),
            )
        ).toRequestBody()
            .let { remoteDataSource.subscribeFcmRegistrationTokenToTopic(it) }
            .unwrapData().result
    }
}
