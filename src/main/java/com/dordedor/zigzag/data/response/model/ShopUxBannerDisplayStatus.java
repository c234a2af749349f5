/*
 * Two-state enum, VISIBLE or HIDDEN, for a banner's display status; getEntries returns a list
 * cached once from values().
 */
package com.dordedor.zigzag.data.response.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopUxBannerDisplayStatus {
    VISIBLE,
    HIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopUxBannerDisplayStatus> getEntries() {
        return $ENTRIES;
    }
}
