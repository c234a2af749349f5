/*
 * Contract for two independent boolean flags, each readable as LiveData and set by its own method.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface DualFlagState {

    @NotNull
    LiveData<Boolean> getFirstFlag();

    @NotNull
    LiveData<Boolean> getSecondFlag();

    void setFirstFlag(final boolean flag);

    void setSecondFlag(final boolean flag);

}
