/*
 * Declares a type-parameterised contract for objects exposing a non-null identifier.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public interface Identifiable<T> {
    @NotNull
    T getId();
}
