/*
 * Two-value enum, CLICK or SAVE; getEntries returns a list built once from values(), in
 * declaration order.
 */
package com.dordedor.zigzag.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClickType {
    CLICK,
    SAVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClickType> getEntries() {
        return $ENTRIES;
    }
}
