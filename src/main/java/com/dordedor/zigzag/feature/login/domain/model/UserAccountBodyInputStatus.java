/*
 * Three-state status (COMPLETED, PROCEEDING, NONE) whose Kotlin entries list is built once, when
 * the class loads.
 */
package com.dordedor.zigzag.feature.login.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserAccountBodyInputStatus {
    COMPLETED,
    PROCEEDING,
    NONE;

    /**
     * getEntries returns this same list on every call, in declaration order.
     */
    private static final EnumEntries<UserAccountBodyInputStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UserAccountBodyInputStatus> getEntries() {
        return $ENTRIES;
    }
}
