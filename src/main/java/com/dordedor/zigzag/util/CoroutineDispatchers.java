/*
 * Singleton ContextProvider that supplies the IO and main coroutine contexts. Both overrides
 * delegate straight to the interface's default methods, so the results match those defaults
 * exactly.
 */
package com.dordedor.zigzag.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine 에서 사용하는  {@link kotlin.coroutines.CoroutineContext} 를 선언한 클래스 <br>
 */
@StabilityInferred(parameters = 1)
public final class CoroutineDispatchers implements ContextProvider {

    /**
     * This is the only instance; the private constructor keeps others from being created.
     */
    @NotNull
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    private CoroutineDispatchers() {
    }

    @Override
    @NotNull
    public CoroutineContext getIoContext() {
        // The override only calls the default, so any change to IO dispatching belongs in
        // ContextProvider.
        return ContextProvider.super.getIoContext();
    }

    @Override
    @NotNull
    public CoroutineContext getMainContext() {
        return ContextProvider.super.getMainContext();
    }
}
