/*
 * Two post product kinds, similar and worn, with toggle switching between them.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EPickPostProductType {
    SIMILAR,
    WORN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EPickPostProductType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the other value, so SIMILAR gives WORN and WORN gives SIMILAR; calling it twice
     * returns the starting value.
     */
    @NotNull
    public final EPickPostProductType toggle() {
        return this == SIMILAR ? WORN : SIMILAR;
    }
}
