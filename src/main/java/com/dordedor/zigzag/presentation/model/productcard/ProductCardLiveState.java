/*
 * Contract for a product card's selected flag, observed as LiveData and changed through
 * setSelected, refresh or reset.
 */
package com.dordedor.zigzag.presentation.model.productcard;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface ProductCardLiveState {
    @NotNull
    LiveData<Boolean> getSelectedLiveData();

    void refresh();

    void reset();

    void setSelected(boolean value);
}
