/*
 * Reply roles, parent, child and seller, which getEntries returns in declared order from a list
 * built once.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReplyType {
    PARENT, CHILD, SELLER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReplyType> getEntries() {
        return $ENTRIES;
    }
}
