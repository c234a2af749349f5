package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZigzagTheme {
    NORMAL,
    SELECTED;

    /**
     * Holds NORMAL then SELECTED; the same list is returned on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ZigzagTheme> getEntries() {
        return $ENTRIES;
    }
}
