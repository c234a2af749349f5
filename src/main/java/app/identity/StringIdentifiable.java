/*
 * Narrows the identifier contract to strings, redeclaring the getter as non-null.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public interface StringIdentifiable extends Identifiable<String> {

    @NotNull
    String getId();
}
