package com.dordedor.zigzag.presentation.model.productcard;

import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Checked and visible flags; each setter pairs with the getter of the same flag.
 */
public interface ProductCardToggleState {

    @NotNull
    z0_2<Boolean> getCheckedFlow();

    void setChecked(boolean z);

    @NotNull
    z0_2<Boolean> getVisibleFlow();

    void setVisible(boolean z);
}
