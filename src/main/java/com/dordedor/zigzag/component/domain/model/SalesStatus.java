/*
 * Lists five sales states and collapses them into SellableStatus values through toSellableStatus,
 * which keeps only CLOSED and SOLD_OUT distinct.
 */
package com.dordedor.zigzag.component.domain.model;

import com.dordedor.zigzag.shared_model.product.SellableStatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SalesStatus {

    PREPARING,
    ON_SALE,
    CLOSED,
    SUSPENDED,
    SOLD_OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SalesStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final SellableStatus toSellableStatus() {
        switch (this) {
            case CLOSED:
                return SellableStatus.CLOSED;
            case SOLD_OUT:
                return SellableStatus.SOLD_OUT;
            // PREPARING, ON_SALE and SUSPENDED all reach this branch and report as ON_SALE, and so
            // would any new constant not given its own case.
            default:
                return SellableStatus.ON_SALE;
        }
    }
}
