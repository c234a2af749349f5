/*
 * Lists three kinds of change, add, delete and update, with an entries list built once in
 * declaration order.
 */
package events;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeType {

    ADD,

    DELETE,

    UPDATE;

    private static final EnumEntries<ChangeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ChangeType> getEntries() {
        return ENTRIES;
    }
}
