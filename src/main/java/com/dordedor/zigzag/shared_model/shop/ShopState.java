/*
 * Seven shop states, ending with NOT_DEFINED; getEntries returns a Kotlin EnumEntries list built
 * once from values() in the static block, so its order matches declaration order.
 */
package com.dordedor.zigzag.shared_model.shop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShopState {
    NORMAL,
    RENEWAL,
    DORMANCY,
    DELETION_REQUEST,
    STOPPED,
    BAD_WORKING,
    NOT_DEFINED;

    private static final EnumEntries<ShopState> $ENTRIES;

    static {
        ShopState[] $VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    @NotNull
    public static EnumEntries<ShopState> getEntries() {
        return $ENTRIES;
    }
}
