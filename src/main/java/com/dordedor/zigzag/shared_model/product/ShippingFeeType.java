/*
 * Two shipping fee kinds, exposed through getEntries as a Kotlin EnumEntries list that is built
 * once from values() when the class loads, in declaration order.
 */
package com.dordedor.zigzag.shared_model.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShippingFeeType {
    FREE_SHIPPING,
    SHOP_POLICY;

    private static final EnumEntries<ShippingFeeType> $ENTRIES;

    static {
        ShippingFeeType[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    @NotNull
    public static EnumEntries<ShippingFeeType> getEntries() {
        return $ENTRIES;
    }
}
