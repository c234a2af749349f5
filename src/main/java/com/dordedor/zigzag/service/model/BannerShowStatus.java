/*
 * Names five states for showing or hiding a banner, showing a toast, or showing or hiding now,
 * listed in declaration order by getEntries.
 */
package com.dordedor.zigzag.service.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BannerShowStatus {
    SHOW_BANNER,
    HIDE_BANNER,
    SHOW_TOAST,
    SHOW_NOW,
    HIDE_NOW;

    @NotNull
    public static EnumEntries<BannerShowStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<BannerShowStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
