/*
 * Pairs a topic notification subscription input with its mutation string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationInput

data class SubscribeTopicNotificationQuery(
    val input: SubscribeTopicNotificationInput,
) : GraphResGraphQueries(R.string.mutation_subscribe_topic_notification) {
    /**
     * Replaces the inherited dependencies with a one-element set holding the shared result
     * fragment; the getter builds a fresh set on every read.
     */
    override val dependencies: Set<SubscribeTopicNotificationResultFragment>
        get() = setOf(SubscribeTopicNotificationResultFragment.INSTANCE)
}
