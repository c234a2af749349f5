/*
 * Two directions, each holding a sign read through getSign: -1 for TOP and +1 for BOTTOM.
 * getEntries returns a list of both, built once from values().
 */
package com.dordedor.zigzag.presentation.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
    TOP(-1),
    BOTTOM(1)
    ;

    private static final EnumEntries<ScrollDirection> entries = EnumEntriesKt.enumEntries(values());

    private final int sign;

    ScrollDirection(int sign) {
        this.sign = sign;
    }

    @NotNull
    public static EnumEntries<ScrollDirection> getEntries() {
        return entries;
    }

    public final int getSign() {
        return this.sign;
    }
}
