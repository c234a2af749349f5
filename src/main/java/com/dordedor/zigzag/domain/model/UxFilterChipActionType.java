/*
 * Two actions a filter chip can trigger: sorting or filtering.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxFilterChipActionType {
    SORT,
    FILTER;

    /**
     * Built once from values(), so its order is SORT then FILTER, and getEntries returns that
     * list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxFilterChipActionType> getEntries() {
        return $ENTRIES;
    }
}
