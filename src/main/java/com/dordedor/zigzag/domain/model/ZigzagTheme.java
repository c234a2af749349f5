/*
 * Two themes, NORMAL and SELECTED, with a lookup by name that falls back to NORMAL instead of
 * failing.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ZigzagTheme {
    NORMAL,
    SELECTED;

    /**
     * Built once from values() in declaration order; getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ZigzagTheme> getEntries() {
        return $ENTRIES;
    }

    /**
     * The constant named exactly by theme; null or any other name gives NORMAL.
     */
    @NotNull
    public static ZigzagTheme from(@Nullable String theme) {
        for (ZigzagTheme value : values()) {
            // The match is exact and case-sensitive: "SELECTED" returns SELECTED, but "selected"
            // falls through to NORMAL. Calling equals on the constant's name keeps a null theme
            // from throwing.
            if (value.name().equals(theme)) {
                return value;
            }
        }
        return NORMAL;
    }
}
