package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders;

import com.dordedor.zigzag.domain.model.Filter;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface FilterListController {
    /**
     * Takes the filter and a CoroutineScope argument, both declared non-null.
     */
    void loadFilteredItems(@NotNull Filter filter, @NotNull CoroutineScope coroutineScope);
}
