/*
 * Declares a single getter whose result must never be null.
 */
package app.value;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {

    @NotNull
    public String getValue();
}
