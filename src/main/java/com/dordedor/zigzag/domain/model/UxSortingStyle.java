/*
 * Two sorting indicator styles, a down arrow or an order change, with a cached entries list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxSortingStyle {
    ARROW_DOWN,
    ORDER_CHANGE;

    /**
     * Created once from values(); getEntries returns this list, ARROW_DOWN first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxSortingStyle> getEntries() {
        return $ENTRIES;
    }
}
