/*
 * Enumerates three field groups, each with a fixed string value; getEntries returns an EnumEntries
 * list built once from values() and cached, so callers can iterate without a new array each time.
 */
package app.config.impact;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FieldGroup {
    FRAGMENTS("fragments"),
    COMPONENTS("components"),
    PRODUCT_CARD_FIELDS("productCardFields");


    private static final EnumEntries<FieldGroup> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;


    @NotNull
    public static EnumEntries<FieldGroup> getEntries() {
        return ENTRIES;
    }

    FieldGroup(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
