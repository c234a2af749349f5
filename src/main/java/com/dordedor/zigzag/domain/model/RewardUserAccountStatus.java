/*
 * Nine account states for the reward user, including an explicit NONE and a catch-all UNKNOWN.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RewardUserAccountStatus {
    NONE,
    ACTIVATED,
    DEACTIVATED,
    STOPPED,
    DELETED,
    INVITED,
    CHANNEL_UNCERTIFIED,
    CHANNEL_UNCERTIFIED_DEACTIVATED,
    UNKNOWN;

    /**
     * Created once from values(); getEntries returns this single shared list, ordered as the
     * constants are declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RewardUserAccountStatus> getEntries() {
        return $ENTRIES;
    }
}
