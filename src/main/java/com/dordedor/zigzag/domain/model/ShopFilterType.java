/*
 * Shop filter kinds; COUPON is the only constant, so the entries list holds one element.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopFilterType {
    COUPON;

    /**
     * Built once from values(); with a single constant it always has size one.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopFilterType> getEntries() {
        return $ENTRIES;
    }
}
