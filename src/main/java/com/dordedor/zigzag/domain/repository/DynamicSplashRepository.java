package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All three methods suspend; each Object return is either the result or the coroutine-suspended
 * marker.
 */
public interface DynamicSplashRepository {

    @Nullable
    Object getDynamicSplashData(@NotNull Continuation<? super List<DynamicSplashData>> continuation);

    @Nullable
    Object saveDynamicSplashData(@NotNull List<DynamicSplashData> list, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getCustomSplashImage(@NotNull Continuation<? super DynamicSplashData> continuation);
}
