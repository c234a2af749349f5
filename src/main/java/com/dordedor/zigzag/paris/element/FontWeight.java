/*
 * Names four font weights in the declared order REGULAR through BOLD and returns them from
 * getEntries as an EnumEntries list built once from values().
 */
package com.dordedor.zigzag.paris.element;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FontWeight {

    REGULAR,

    MEDIUM,

    SEMI_BOLD,

    BOLD;

    private final static EnumEntries<FontWeight> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FontWeight> getEntries() {
        return entries;
    }

}
