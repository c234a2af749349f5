/*
 * Two goods carousel styles, DEFAULT and WITHOUT_SHOP_NAME, exposed in declaration order through a
 * shared entries list built once.
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxGoodsCarouselStyle {
    DEFAULT,
    WITHOUT_SHOP_NAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxGoodsCarouselStyle> getEntries() {
        return $ENTRIES;
    }
}
