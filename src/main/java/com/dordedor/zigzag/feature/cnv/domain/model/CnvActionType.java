/*
 * Enumerates six action kinds, with UNKNOWN last, and reports which kind shows action loading.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CnvActionType {

    DEEP_LINK,
    FILTER_CHANGE,
    PAGINATION,
    PAGE_RELOAD,
    MODULE_REFETCH,
    UNKNOWN;

    @NotNull
    public static EnumEntries<CnvActionType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns this same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Only FILTER_CHANGE returns true; every other kind, UNKNOWN included, returns false.
     */
    public final boolean getShowsActionLoading() {
        return this == FILTER_CHANGE;
    }

}
