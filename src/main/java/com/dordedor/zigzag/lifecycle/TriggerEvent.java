/*
 * SingleLiveEvent of Unit used as a signal with no payload: trigger emits Unit and must be called
 * on the main thread.
 */
package com.dordedor.zigzag.lifecycle;

import androidx.annotation.MainThread;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class TriggerEvent extends SingleLiveEvent<Unit> {
    public static final int $stable = 8;

    @MainThread
    public final void trigger() {
        setValue(Unit.INSTANCE);
    }
}
