/*
 * Enumerates four file error kinds, READ, WRITE, CANCEL and UNKNOWN; getEntries hands out one
 * list, built once when the class loads, in that order.
 */
package com.dordedor.zigzag.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FileErrorType {
    READ,
    WRITE,
    CANCEL,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileErrorType> getEntries() {
        return $ENTRIES;
    }
}
