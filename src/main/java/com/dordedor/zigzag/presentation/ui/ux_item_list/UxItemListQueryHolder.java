package com.dordedor.zigzag.presentation.ui.ux_item_list;

import com.dordedor.zigzag.domain.model.UxItemListQueryInput;

import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;

public interface UxItemListQueryHolder {
    /**
     * The query input is read through getQueryInputFlow and replaced through setQueryInput.
     */
    @NotNull
    z0_2<UxItemListQueryInput> getQueryInputFlow();

    void setQueryInput(@NotNull UxItemListQueryInput uxItemListQueryInput);
}
