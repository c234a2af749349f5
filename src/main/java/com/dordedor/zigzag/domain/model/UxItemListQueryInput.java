/*
 * Paging input for an item list query: a required page id and a cursor that may be null.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxItemListQueryInput {
    @NotNull String getPageId();
    @Nullable String getAfter();
}
