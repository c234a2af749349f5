/*
 * Contract exposing checked and visible booleans as StateFlow streams, each paired with its own
 * setter.
 */
package com.dordedor.zigzag.presentation.model.productcard;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ProductCardToggleState {

    @NotNull
    StateFlow<Boolean> getCheckedFlow();

    void setChecked(boolean value);

    @NotNull
    StateFlow<Boolean> getVisibleFlow();

    void setVisible(boolean value);
}
