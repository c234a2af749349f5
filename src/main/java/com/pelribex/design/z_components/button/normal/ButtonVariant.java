/*
 * Lists five button style variants: one primary, plus gray and pink forms of secondary and
 * tertiary.
 */
package com.pelribex.design.z_components.button.normal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonVariant {
    Primary,
    SecondaryGray,
    SecondaryPink,
    TertiaryGray,
    TertiaryPink;

    /**
     * Built once at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ButtonVariant> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonVariant> getEntries() {
        return entries;
    }
}
