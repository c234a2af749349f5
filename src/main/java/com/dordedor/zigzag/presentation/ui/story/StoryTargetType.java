/*
 * Lists two story target kinds, ProductList then Coupon; getEntries returns an EnumEntries list
 * built once from values() when the class initializes.
 */
package com.dordedor.zigzag.presentation.ui.story;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StoryTargetType {
    ProductList,
    Coupon;

    private static final EnumEntries<StoryTargetType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StoryTargetType> getEntries() {
        return ENTRIES;
    }
}
