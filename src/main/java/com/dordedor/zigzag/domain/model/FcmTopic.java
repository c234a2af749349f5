/*
 * Three push-message topics: the general topic and two silent-push topics, which getEntries
 * returns in declared order.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FcmTopic {
    ALL, SILENT_PUSH, SILENT_PUSH_V2;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FcmTopic> getEntries() {
        return $ENTRIES;
    }
}
