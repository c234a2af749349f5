/*
 * Three scenes that can show a similar-shop list: a bottom sheet and two shop tab views.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SimilarShopListScene {
    BOTTOM_SHEET,
    SHOP_TAB_SAVED_SHOP,
    SHOP_TAB_RANKING;

    /**
     * Created once at class load from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SimilarShopListScene> getEntries() {
        return $ENTRIES;
    }
}
