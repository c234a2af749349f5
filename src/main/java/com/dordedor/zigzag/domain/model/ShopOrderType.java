/*
 * Four shop ordering keys: edit, visit, date and name, exposed through a cached entries list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopOrderType {
    EDIT,
    VISIT,
    DATE,
    NAME;

    /**
     * Built once from values(), following the declaration order EDIT, VISIT, DATE, NAME.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopOrderType> getEntries() {
        return $ENTRIES;
    }
}
