/*
 * String-identifier contract shaped like StringIdentifiable, yet a separate, non-interchangeable
 * type.
 */
package app.identity;

import org.jetbrains.annotations.NotNull;

public interface TextIdentifiable extends Identifiable<String> {
    @NotNull
    String getId();
}
