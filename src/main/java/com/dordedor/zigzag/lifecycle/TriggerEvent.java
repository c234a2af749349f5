package com.dordedor.zigzag.lifecycle;

import androidx.annotation.l0_2;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class TriggerEvent extends SingleLiveEvent<Unit> {
    public static final int $stable = 8;

    /**
     * Pushes Unit as the value; observers react to the signal, not its content.
     */
    @l0_2
    public final void trigger() {
        setValue(Unit.INSTANCE);
    }
}
