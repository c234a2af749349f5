/*
 * Declares three suspending operations on an FcmTopic: reading its stored subscription status,
 * saving that status, and subscribing the FCM registration token to the topic. Each call except
 * the save yields a Boolean.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.FcmTopic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionTopicRepository {
    Object getSubscriptionTopicStatus(
            @NotNull FcmTopic fcmTopic,
            @NotNull Continuation<? super Boolean> continuation
    );

    /**
     * subscribed is a primitive boolean, and the call yields Unit.
     */
    Object saveSubscriptionTopicStatus(
            @NotNull FcmTopic fcmTopic,
            boolean subscribed,
            @NotNull Continuation<? super Unit> continuation
    );

    Object subscribeFcmRegistrationTokenToTopic(
            @NotNull FcmTopic fcmTopic,
            @NotNull Continuation<? super Boolean> continuation
    );
}
