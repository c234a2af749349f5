/*
 * Five category display styles, including a rounded catalog carousel group and a search results
 * text style.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxCategoryStyle {
    CATEGORY_TEXT_MEDIUM,
    CATEGORY_TEXT,
    CATEGORY_ROUNDED,
    CATEGORY_ROUNDED_CATALOG_CAROUSEL_GROUP,
    CATEGORY_TEXT_SRP;

    /**
     * Built once from values(); getEntries returns it in declaration order, CATEGORY_TEXT_MEDIUM
     * first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxCategoryStyle> getEntries() {
        return $ENTRIES;
    }
}
