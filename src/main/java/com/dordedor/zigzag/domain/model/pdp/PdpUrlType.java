package com.dordedor.zigzag.domain.model.pdp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PdpUrlType {
    SELECT_OPTION,
    COUPON_LIST,
    DISCOUNT_DETAIL,
    SELECTED_HOME,
    UNKNOWN;

    /**
     * Entries fixed at class load, in declaration order; UNKNOWN is last.
     */
    private static final EnumEntries<PdpUrlType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PdpUrlType> getEntries() {
        return $ENTRIES;
    }
}
