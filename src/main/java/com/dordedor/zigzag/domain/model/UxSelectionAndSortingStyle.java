/*
 * Two styles for selection and sorting controls, text or button, exposed through a cached entries
 * list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxSelectionAndSortingStyle {
    TEXT,
    BUTTON;

    /**
     * Created once from values(); getEntries returns it with TEXT first and BUTTON second.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxSelectionAndSortingStyle> getEntries() {
        return $ENTRIES;
    }
}
