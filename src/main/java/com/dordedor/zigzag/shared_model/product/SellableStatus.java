/*
 * Lists the three sale states a product can have; Gson reads each one from a JSON string equal to
 * its name, and getEntries exposes them as a Kotlin EnumEntries list in declaration order.
 */
package com.dordedor.zigzag.shared_model.product;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SellableStatus {
    @SerializedName("ON_SALE")
    ON_SALE,

    @SerializedName("SOLD_OUT")
    SOLD_OUT,

    @SerializedName("CLOSED")
    CLOSED;

    private static final EnumEntries<SellableStatus> $ENTRIES;

    static {
        SellableStatus[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    @NotNull
    public static EnumEntries<SellableStatus> getEntries() {
        return $ENTRIES;
    }
}
