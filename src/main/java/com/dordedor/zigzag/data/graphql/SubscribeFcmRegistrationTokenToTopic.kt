/*
 * Wraps one FCM topic subscription input and hands the base class the matching string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SubscribeFcmRegistrationTokenToTopicInput

data class SubscribeFcmRegistrationTokenToTopic(
    val input: SubscribeFcmRegistrationTokenToTopicInput,
) : GraphResGraphQueries(R.string.query_subscribe_fcm_registration_token_to_topic)
