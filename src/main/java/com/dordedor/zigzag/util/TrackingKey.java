package com.dordedor.zigzag.util;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * A constant that is logged and linked by its lowercased name, e.g. SHOPS_BOOKMARK_COLLECTION gives
 * "shops_bookmark_collection". The enums implementing it get name() from Enum.
 */
public interface TrackingKey {
    @NotNull
    String name();

    @NotNull
    default String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * The deep link path segment, the same as the value.
     */
    @NotNull
    default String getPath() {
        return getValue();
    }
}
