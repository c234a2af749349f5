/*
 * Sends one message model to a destination String in a suspending call whose Continuation resumes
 * with Unit once it completes.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.slack.SlackMessage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlackRepository {

    Object sendMessage(@NotNull String destination, @NotNull SlackMessage slackMessage, @NotNull Continuation<? super Unit> continuation);

}
