/*
 * Two segment tab layouts: a fixed tab set or a scrollable one.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SegmentTabStyle {
    FIXED,
    SCROLLABLE;

    /**
     * A single list built from values() in declaration order; every getEntries call returns it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SegmentTabStyle> getEntries() {
        return $ENTRIES;
    }
}
