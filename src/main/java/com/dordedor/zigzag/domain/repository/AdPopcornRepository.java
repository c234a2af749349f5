/*
 * Declares one suspending call that submits an ad participation input and reports the outcome as a
 * Boolean.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdPopcornRepository {
    /**
     * The Boolean reaches the caller through $completion, and the input must be non-null.
     */
    Object participateOfferwallAdPopcornVideoAd(@NotNull ParticipateAdPopcornInput input, @NotNull Continuation<? super Boolean> $completion);
}
