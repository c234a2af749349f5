/*
 * Holds blur visibility in a MutableStateFlow that starts as false. It hands readers the same flow
 * typed as a read-only StateFlow, so they can observe it but can change it only through
 * setBlurVisible.
 */
package com.dordedor.zigzag.util.blur;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BlurVisibilityState implements BlurVisibilitySource {
    /**
     * A StateFlow emits only when its value changes, so setting the same boolean twice notifies
     * collectors once.
     */
    private final MutableStateFlow<Boolean> mutableVisible = StateFlowKt.MutableStateFlow(false);
    private final StateFlow<Boolean> visible = mutableVisible;

    @Override
    public void setBlurVisible(boolean visible) {
        mutableVisible.setValue(visible);
    }

    @Override
    public @NotNull StateFlow<Boolean> getBlurVisible() {
        return visible;
    }

    public static final int STABLE = 8;
}
