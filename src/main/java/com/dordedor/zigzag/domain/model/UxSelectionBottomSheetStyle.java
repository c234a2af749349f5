/*
 * Two bottom sheet selection layouts, a flexible list or a compact one, with their entries list
 * cached.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxSelectionBottomSheetStyle {
    FLEX_LIST,
    COMPACT;

    /**
     * Built once from values() in declaration order and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxSelectionBottomSheetStyle> getEntries() {
        return $ENTRIES;
    }
}
