/*
 * Provides a single shared empty-string constant, declared non-null, for reuse.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyValues {

    @NotNull
    public static final String EMPTY = "";
}
