/*
 * Names three selection states, LOADING alongside SELECTED and UNSELECTED, exposed in declaration
 * order through getEntries.
 */
package com.dordedor.zigzag.service.notification.store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectionState {
    SELECTED,
    UNSELECTED,
    LOADING;

    @NotNull
    public static EnumEntries<SelectionState> getEntries() {
        return entries;
    }

    private static final EnumEntries<SelectionState> entries = EnumEntriesKt.enumEntries(values());

}
