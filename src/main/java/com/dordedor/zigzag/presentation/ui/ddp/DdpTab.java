/*
 * Enumerates five tab kinds. getEntries returns a Kotlin EnumEntries list built once from values()
 * at class initialization, so every call shares that list.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DdpTab {
    DDP,
    HOME,
    VerticalHome,
    TabBrowser,
    Search;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DdpTab> getEntries() {
        return ENTRIES;
    }
}
