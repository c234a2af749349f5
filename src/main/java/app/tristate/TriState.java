package app.tristate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a three-state condition that can be in one of the following states:
 * - On: Represents an active or true state.
 * - Off: Represents an inactive or false state.
 * - Indeterminate: Represents an unknown or undecided state.
 */
public enum TriState {
    On, Off, Indeterminate;

    @NotNull
    public static EnumEntries<TriState> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once at class init. getEntries returns this same list on every call, while values()
     * returns a fresh array each time.
     */
    private static final EnumEntries<TriState> ENTRIES = EnumEntriesKt.enumEntries(values());
}
