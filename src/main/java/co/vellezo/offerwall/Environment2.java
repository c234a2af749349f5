/*
 * Four environments, Development, Staging, Production and Test; getEntries hands out one
 * EnumEntries list, built from values() when the class loads, in that order.
 */
package co.vellezo.offerwall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Environment2 {
    Development,
    Staging,
    Production,
    Test;

    private static final EnumEntries<Environment2> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Environment2> getEntries() {
        return ENTRIES;
    }
}
