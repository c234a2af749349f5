/*
 * Two-value enum for an image banner's UI type, DEFAULT or CLP; getEntries returns the cached list
 * with DEFAULT first.
 */
package com.dordedor.zigzag.data.response.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxImageBannerUiTypeResponse {
    DEFAULT,
    CLP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxImageBannerUiTypeResponse> getEntries() {
        return $ENTRIES;
    }
}
