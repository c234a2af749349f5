/*
 * Gallery access levels, full, limited or none, with isAllowed telling whether any access is
 * granted.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GalleryPermission {
    ALLOW_ALL,
    ALLOW_LIMITED,
    DO_NOT_ALLOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GalleryPermission> getEntries() {
        return $ENTRIES;
    }

    /**
     * Full and limited access both count as allowed, and only DO_NOT_ALLOW gives false. The final
     * return false exists only so that every path returns a value.
     */
    public final boolean isAllowed() {
        switch (this) {
            case ALLOW_ALL:
            case ALLOW_LIMITED:
                return true;
            case DO_NOT_ALLOW:
                return false;
        }
        return false;
    }
}
