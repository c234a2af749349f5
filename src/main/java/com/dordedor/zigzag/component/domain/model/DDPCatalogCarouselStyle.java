/*
 * Two catalog carousel styles, SHOP and PRODUCT, with getEntries returning one shared list of both
 * built once from values().
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DDPCatalogCarouselStyle {
    SHOP,
    PRODUCT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DDPCatalogCarouselStyle> getEntries() {
        return $ENTRIES;
    }
}
