/*
 * Defines two sticky modes, NORMAL and ON_SCROLL_UP_ONLY, and exposes them as a Kotlin EnumEntries
 * list.
 */
package com.dordedor.zigzag.feature.cnv.presentation.sticky;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StickyMode {
    NORMAL,
    ON_SCROLL_UP_ONLY;
    public static @NotNull EnumEntries<StickyMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the enum class initializes, so every getEntries call returns this same list.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
