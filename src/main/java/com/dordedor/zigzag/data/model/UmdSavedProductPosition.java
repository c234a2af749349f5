/*
 * Single-value enum holding only TOP; getEntries returns the cached one-element list.
 */
package com.dordedor.zigzag.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UmdSavedProductPosition {
    TOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UmdSavedProductPosition> getEntries() {
        return $ENTRIES;
    }
}
