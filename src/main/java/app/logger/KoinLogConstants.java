/*
 * Holds one constant: a bracketed tag prefix string.
 */
package app.logger;

import org.jetbrains.annotations.NotNull;

public final class KoinLogConstants {
    @NotNull
    public static final String TAG_PREFIX = "[Koin]";
}
