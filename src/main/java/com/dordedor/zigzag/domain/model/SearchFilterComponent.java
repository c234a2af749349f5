/*
 * Contract for one search filter; key and type are never null, while the display name may be null.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchFilterComponent {
    @NotNull String getKey();
    @Nullable String getName();
    @NotNull SearchFilterType getType();
}
