/*
 * Lists the store home themes, NORMAL_V2 and SELECTED, with no UNKNOWN fallback, and exposes them
 * as a cached entries list.
 */
package com.dordedor.zigzag.domain.model.store_home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 스토어홈 테마
 */
public enum StoreHomeTheme {

    NORMAL_V2,
    SELECTED,

    /**
     * The lone semicolon ends the constant list, and new themes belong above it.
     */
    ;

    private static final EnumEntries<StoreHomeTheme> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StoreHomeTheme> getEntries() {
        return $ENTRIES;
    }
}
