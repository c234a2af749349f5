/*
 * Exposes app-wide state: a synchronous time read, optional tab metadata, a Flow of the weekend
 * start time and a suspending save of that time.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppStateRepository {

    long getCurrentTime();

    @Nullable
    Metadata.DynamicGnbTab getDynamicGnbTab();

    @NotNull
    kotlinx.coroutines.flow.Flow<Long> getZigzinWeekendStartAt();

    /**
     * Takes no value to store, so the saved time comes from the implementation; the Continuation
     * resumes with Unit.
     */
    Object saveZigzinWeekendStartAt(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
