/*
 * Lists the five states a text field can be in, from NONE through CORRECT.
 */
package com.pelribex.design.legacy.ui.textfield;

import kotlin.Deprecated;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing various states of a text field.
 */
@Deprecated(message = "This class is deprecated.")
public enum TextFieldState {
    NONE,
    ACTIVATED,
    DISABLED,
    ERROR,
    CORRECT;

    /**
     * Built once from values() when the class loads, so getEntries() returns the constants in
     * declaration order.
     */
    private static final EnumEntries<TextFieldState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TextFieldState> getEntries() {
        return ENTRIES;
    }
}
