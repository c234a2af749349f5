/*
 * Results of issuing a live-commerce coupon: success, general failure, already issued, not found,
 * not logged in, expired or exhausted. getEntries returns all seven.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveCommerceCouponStatus {
    SUCCEEDED,
    FAILED,
    ALREADY_ISSUED,
    NOT_FOUND,
    NOT_LOGGED_IN,
    EXPIRED,
    EXHAUSTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LiveCommerceCouponStatus> getEntries() {
        return $ENTRIES;
    }
}
