/*
 * Two placements for a web UI: fixed at the top or inside the content.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebUiPosition {
    FIXED_TOP,
    IN_CONTENTS;

    /**
     * Created once from values(); getEntries returns this list, FIXED_TOP first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WebUiPosition> getEntries() {
        return $ENTRIES;
    }
}
