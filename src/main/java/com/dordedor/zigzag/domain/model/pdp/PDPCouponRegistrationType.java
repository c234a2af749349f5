/*
 * Lists PDP coupon registration kinds, with UNKNOWN last, and exposes them as a cached entries
 * list.
 */
package com.dordedor.zigzag.domain.model.pdp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PDPCouponRegistrationType {
    BOOKMARK,
    MEMBERSHIP,
    UNKNOWN;

    /**
     * Built once when the class loads, from values() in declaration order, so getEntries returns
     * the same list on every call.
     */
    private static final EnumEntries<PDPCouponRegistrationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PDPCouponRegistrationType> getEntries() {
        return $ENTRIES;
    }
}
