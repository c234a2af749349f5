/*
 * Single callback that receives a search filter value input when a filter value changes.
 */
package com.dordedor.zigzag.presentation.ui.search_filter;

import com.dordedor.zigzag.domain.model.SearchFilterValueInput;

import org.jetbrains.annotations.NotNull;

public interface SearchFilterListener {
    void onFilterValueChanged(@NotNull SearchFilterValueInput searchFilterValueInput);
}
