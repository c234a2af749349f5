package app.tristate;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class for handling TriState-related operations.
 */
public final class TriStateUtils {
    /**
     * True maps to On and false to Off. Indeterminate is never returned.
     */
    @NotNull
    public static final TriState fromBoolean(boolean isOn) {return isOn ? TriState.On : TriState.Off;}
}
