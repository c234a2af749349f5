/*
 * Nine layout kinds a search filter can take, from chips and sliders to store lists and toggles.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchFilterType {
    CHIP_BUTTON,
    BREADCRUMB,
    LIST,
    RANGE_SLIDER,
    MESSAGE,
    SEARCH_BOX,
    QUICK,
    SEARCHED_STORE_LIST,
    TOGGLE_BUTTON;

    /**
     * Built once at class load from values(); the list order matches the declaration order above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SearchFilterType> getEntries() {
        return $ENTRIES;
    }
}
