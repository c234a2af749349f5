/*
 * Lists PDP rendering modes, with UNKNOWN last, and exposes them as a cached entries list.
 */
package com.dordedor.zigzag.domain.model.pdp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PDPComponentRenderingType {
    RELOAD,
    PAGINATION,
    UNKNOWN;

    /**
     * Built once when the class loads, from values() in declaration order, so getEntries returns
     * the same list on every call.
     */
    private static final EnumEntries<PDPComponentRenderingType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PDPComponentRenderingType> getEntries() {
        return $ENTRIES;
    }
}
