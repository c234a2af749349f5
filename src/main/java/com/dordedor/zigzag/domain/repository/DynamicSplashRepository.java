/*
 * Suspending access to splash screen data: the whole DynamicSplashData list is read or saved in
 * one call, and a single custom splash entry is fetched on its own.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.splash.DynamicSplashData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DynamicSplashRepository {

    Object getDynamicSplashData(@NotNull Continuation<? super List<DynamicSplashData>> continuation);

    Object saveDynamicSplashData(@NotNull List<DynamicSplashData> list, @NotNull Continuation<? super Unit> continuation);

    Object getCustomSplashImage(@NotNull Continuation<? super DynamicSplashData> continuation);
}
