/*
 * Four loading phases, READY, LOADING, SUCCESS and FAILURE, returned from getEntries as an
 * EnumEntries list built once from values().
 */
package com.dordedor.zigzag.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {

    READY,
    LOADING,
    SUCCESS,
    FAILURE;

    private final static EnumEntries<LoadState> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return entries;
    }

}
