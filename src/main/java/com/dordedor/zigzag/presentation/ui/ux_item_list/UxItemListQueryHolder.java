/*
 * Declares a holder whose query input is read as a StateFlow and replaced through setQueryInput.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import com.dordedor.zigzag.domain.model.UxItemListQueryInput;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface UxItemListQueryHolder {
    @NotNull
    StateFlow<UxItemListQueryInput> getQueryInputFlow();

    void setQueryInput(@NotNull UxItemListQueryInput uxItemListQueryInput);
}
