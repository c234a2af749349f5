/*
 * Four review sort modes, NONE among them. getEntries returns a read-only list of the constants in
 * declaration order, built once when the enum initialises.
 */
package com.dordedor.zigzag.presentation.ui.review.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewSortType {
    MY_BODY_ONLY,
    SIMILAR_BODY_ONLY,
    COMPLETE,
    NONE;
    
    private static final EnumEntries<ReviewSortType> entries;

    static {
        EnumEntries<ReviewSortType> enumEntries;
        enumEntries = EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }

    @NotNull
    public static EnumEntries<ReviewSortType> getEntries() {
        return entries;
    }
}
