/*
 * Mixes synchronous reads and writes of saved marketing identifiers with two suspending calls, one
 * that updates tracking data and resumes with a Boolean and one that creates a user from a device
 * id.
 */
package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface MarketingTrackingRepository {

    Object updateAirbridgeData(@NotNull Continuation<? super Boolean> continuation);

    boolean hasChangesAirbridgeData();

    @Nullable
    String getSavedBrazeDeviceId();

    void saveBrazeDeviceId(@NotNull String brazeDeviceId);

    void saveAirbridgeId(@NotNull String airbridgeId);

    Object createBrazeUser(@NotNull String brazeDeviceId, @NotNull Continuation<? super String> continuation);

    void saveAirbridgeConversionData(@Nullable String channel, @Nullable String campaign);

}
