/*
 * Navigation features that can be shown: search, a search bar, cart and hamburger menu.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxDdpNavigationFeatureType {
    SEARCH,
    SEARCH_BAR,
    CART,
    HAMBURGER;

    /**
     * Created once from values() and shared by every getEntries call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxDdpNavigationFeatureType> getEntries() {
        return $ENTRIES;
    }
}
