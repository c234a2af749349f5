/*
 * Names nineteen shop component kinds, with UNKNOWN first so that its ordinal is zero. getEntries
 * returns a list built once from values(), so adding a constant anywhere but the end shifts the
 * ordinal of every constant after it.
 */
package com.dordedor.zigzag.data.response.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopUxComponentType {
    UNKNOWN,
    CAROUSEL,
    PRODUCT,
    PRODUCT_GROUP,
    TEXT,
    TEXT_AND_SORT,
    IMAGE,
    LOOKBOOK,
    IMAGE_BANNER_AND_LIST,
    CHIP_AND_SORT,
    LINE_WITH_MARGIN,
    ENTRY_BANNER,
    IMAGE_CARD,
    FULL_LOOKBOOK,
    SHORT_FORM_CONTENT_LIST,
    IXMERIO_BANNER_GROUP,
    TEXT_TITLE,
    BEST_PRODUCT_CAROUSEL,
    CHIP_BUTTON_CAROUSEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShopUxComponentType> getEntries() {
        return $ENTRIES;
    }
}
