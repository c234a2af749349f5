/*
 * Two outcomes a module handler can report: HANDLED or REMOVE.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CnvModuleHandleResult {

    HANDLED,
    REMOVE;

    @NotNull
    public static EnumEntries<CnvModuleHandleResult> getEntries() {
        return $ENTRIES;
    }

    /**
     * Cached once from values() and returned by getEntries in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
