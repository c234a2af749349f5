/*
 * Two promotion design types, STORE and EVENT, returned by UxPromotionTCItem.getType and listed
 * through one shared entries list.
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxPromotionTCDesignType {
    STORE,
    EVENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxPromotionTCDesignType> getEntries() {
        return $ENTRIES;
    }
}
