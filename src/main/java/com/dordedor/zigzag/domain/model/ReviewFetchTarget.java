/*
 * Two fetch targets for reviews, a plain list or a search list, with their constants exposed
 * through a shared entries list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewFetchTarget {
    LIST,
    SEARCH_LIST;

    /**
     * Built once from values() when the class loads, so every getEntries call returns this same
     * list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReviewFetchTarget> getEntries() {
        return $ENTRIES;
    }
}
