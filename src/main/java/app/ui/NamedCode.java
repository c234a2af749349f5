/*
 * Pairs a required code string with a required display name.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

public interface NamedCode {
    @NotNull
    String getCode();

    @NotNull
    String getDisplayName();
}
