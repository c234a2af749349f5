/*
 * Base for initializers whose work is a suspending block. Subclasses supply the block, and
 * initialize runs it with the Application and the caller's continuation.
 */
package com.dordedor.zigzag.initializer;

import android.app.Application;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class AppInitializer implements Initializer {
    public static final int $stable = 0;

    @NotNull
    public abstract Function2<Application, Continuation<? super Unit>, Object> getBlock();

    @Nullable
    public final Object initialize(@NotNull Application application, @NotNull Continuation<? super Unit> continuation) {
        Function2<Application, Continuation<? super Unit>, Object> block = getBlock();
        Object invoke = block.invoke(application, continuation);
        // If the block suspends, the suspension marker is returned so the caller suspends too;
        // otherwise the block's result is dropped and Unit is returned.
        if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
