/*
 * Sends a raw byte payload to a destination String in one suspending call that resumes with Unit.
 */
package com.dordedor.zigzag.domain.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogRepository {
    
    Object sendLog(@NotNull String destination, @NotNull byte[] payload, @NotNull Continuation<? super Unit> continuation);
}
