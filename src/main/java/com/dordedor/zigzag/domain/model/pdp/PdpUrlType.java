package com.dordedor.zigzag.domain.model.pdp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PdpUrlType {
    SELECTED_HOME,
    UNKNOWN;

    /**
     * Entries fixed at class load: SELECTED_HOME first, UNKNOWN second.
     */
    private static final EnumEntries<PdpUrlType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PdpUrlType> getEntries() {
        return $ENTRIES;
    }
}
