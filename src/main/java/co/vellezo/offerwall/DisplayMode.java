/*
 * Two display choices, Icon and Text; getEntries returns one Kotlin EnumEntries list, built once
 * from values(), in declaration order.
 */
package co.vellezo.offerwall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DisplayMode {
    Icon,
    Text;

    private static final EnumEntries<DisplayMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DisplayMode> getEntries() {
        return ENTRIES;
    }
}
