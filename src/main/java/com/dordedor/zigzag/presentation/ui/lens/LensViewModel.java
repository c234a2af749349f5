/*
 * ViewModel holding one observable boolean flag; callers read and write it directly through the
 * exposed MutableLiveData.
 */
package com.dordedor.zigzag.presentation.ui.lens;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LensViewModel extends ViewModel {

    public static final int STABLE = 8;

    private final @NotNull MutableLiveData<Boolean> torchOn;

    public LensViewModel() {
        // Seeded with FALSE so observers receive a non-null value before the first write.
        this.torchOn = new MutableLiveData<>(Boolean.FALSE);
    }

    public final @NotNull MutableLiveData<Boolean> getTorchOn() {
        return torchOn;
    }
}
