/*
 * Five pay service states, from NORMAL through SUSPENDED and STOPPED to PREPARING and
 * NOT_SUPPORTED.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZpayStatus {
    NORMAL,
    SUSPENDED,
    STOPPED,
    PREPARING,
    NOT_SUPPORTED;

    /**
     * Created once from values(); getEntries returns it in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ZpayStatus> getEntries() {
        return $ENTRIES;
    }
}
