/*
 * Lists three crossfade choices and returns them from getEntries as a Kotlin EnumEntries list
 * built once from values() when the enum initializes.
 */
package com.dordedor.zigzag.paris.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CrossfadeMode {

    ALWAYS,

    IF_NEEDED,

    NEVER;

    private final static EnumEntries<CrossfadeMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CrossfadeMode> getEntries() {
        return entries;
    }

}
