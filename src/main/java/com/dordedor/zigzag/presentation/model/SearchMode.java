/*
 * Three search modes, SUMMARY, AUTO_COMPLETE and RESULT, returned from getEntries as an
 * EnumEntries list built once from values().
 */
package com.dordedor.zigzag.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchMode {

    SUMMARY,
    AUTO_COMPLETE,
    RESULT;

    private final static EnumEntries<SearchMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SearchMode> getEntries() {
        return entries;
    }

}
