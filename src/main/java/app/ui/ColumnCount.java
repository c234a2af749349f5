/*
 * Column counts as enum constants, each holding its int value: TWO gives 2 and THREE gives 3.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ColumnCount {
    TWO(2),
    THREE(3);

    /**
     * Built once, so getEntries returns this same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    ColumnCount(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ColumnCount> getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
