/*
 * Exposes a LiveData of DDPBaseItem that observers follow for state.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface DdpDataSource {
    @NotNull
    LiveData<DDPBaseItem> getStateLiveData();
}
