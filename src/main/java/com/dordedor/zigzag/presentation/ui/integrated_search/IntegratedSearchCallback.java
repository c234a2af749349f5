/*
 * Receives one search request as a non-null entry type and a non-null search term.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search;

import org.jetbrains.annotations.NotNull;

public interface IntegratedSearchCallback {
    void onSearch(@NotNull SearchEntryType entryType, @NotNull String searchTerm);
}
