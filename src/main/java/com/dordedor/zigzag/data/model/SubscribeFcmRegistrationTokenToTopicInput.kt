/*
 * Pairs a topic name with the FCM registration token to subscribe to it.
 */
package com.dordedor.zigzag.data.model

data class SubscribeFcmRegistrationTokenToTopicInput(
    val topic: String,
    val fcmRegistrationToken: String,
)
