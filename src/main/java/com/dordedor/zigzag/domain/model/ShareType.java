/*
 * Two share kinds, affiliate or user pick, with their constants exposed as an entries list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShareType {
    AFFILIATE,
    USER_PICK;

    /**
     * Created once from values(); getEntries returns it without rebuilding it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShareType> getEntries() {
        return $ENTRIES;
    }
}
