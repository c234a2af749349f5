/*
 * Enumerates the events that can trigger an action, from taps and pulls to scroll end and timers,
 * with UNKNOWN last.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CnvTriggerType {

    TAP,
    PULL,
    RE_ENTER,
    APPEAR,
    PRELOAD,
    DISAPPEAR,
    SCROLL_END,
    PULL_TO_REFRESH,
    TIMER,
    UNKNOWN;

    @NotNull
    public static EnumEntries<CnvTriggerType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Cached once when the class loads and returned by getEntries in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
