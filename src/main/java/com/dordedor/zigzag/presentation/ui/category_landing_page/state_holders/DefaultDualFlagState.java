/*
 * Keeps two boolean flags, each held in a MutableLiveData that starts at false. Observers see each
 * flag only through a read-only LiveData view of the same object. The setters write straight to
 * the mutable holder, so observers of the matching getter receive every new value.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DefaultDualFlagState implements DualFlagState {

    public static final int $stable = 8;

    @NotNull
    private final MutableLiveData<Boolean> firstMutable = new MutableLiveData<>(false);

    /**
     * This points to the same object as firstMutable, typed as LiveData so callers cannot set it.
     * Field order matters: this initializer reads firstMutable, which must already be assigned.
     */
    @NotNull
    private final LiveData<Boolean> firstFlag = firstMutable;

    @NotNull
    private final MutableLiveData<Boolean> secondMutable = new MutableLiveData<>(false);

    @NotNull
    private final LiveData<Boolean> secondFlag = secondMutable;

    @NotNull
    @Override
    public LiveData<Boolean> getFirstFlag() {
        return firstFlag;
    }

    @NotNull
    @Override
    public LiveData<Boolean> getSecondFlag() {
        return secondFlag;
    }

    @Override
    public void setFirstFlag(final boolean flag) {
        // LiveData.setValue throws if it is called off the main thread.
        firstMutable.setValue(flag);
    }

    @Override
    public void setSecondFlag(final boolean flag) {
        secondMutable.setValue(flag);
    }
}
