package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders;

import com.dordedor.zigzag.domain.model.Filter;

import kotlinx.coroutines.q0_2;

import org.jetbrains.annotations.NotNull;

public interface FilterListController {
    /**
     * Takes the filter and a q0_2 argument, both declared non-null.
     */
    void loadFilteredItems(@NotNull Filter filter, @NotNull q0_2 coroutineScope);
}
