/*
 * Three kinds of store item detail, IMAGE, TITLE_LINE_1 and TITLE_LINE_2, returned by
 * UxPromotionTCStoreItemInfo.getType and listed through a shared entries list.
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxPromotionTCStoreItemInfoType {
    IMAGE,
    TITLE_LINE_1,
    TITLE_LINE_2;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxPromotionTCStoreItemInfoType> getEntries() {
        return $ENTRIES;
    }
}
