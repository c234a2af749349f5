/*
 * Singleton GraphQL fragment for the result of a topic notification subscription, bound to the
 * fragment_subscribe_topic_notification_result resource id; it overrides no dependencies and adds
 * no other members.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SubscribeTopicNotificationResultFragment extends GraphResFragment {

    @NotNull
    public static final SubscribeTopicNotificationResultFragment INSTANCE = new SubscribeTopicNotificationResultFragment();
    public static final int $stable = 8;

    private SubscribeTopicNotificationResultFragment() {
        super(R.string.fragment_subscribe_topic_notification_result, null, 2, null);
    }
}
