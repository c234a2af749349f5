/*
 * Hands out a Material Colors set through a single getter.
 */
package design;

import androidx.compose.material.Colors;

import org.jetbrains.annotations.NotNull;

public interface StateProvider {
    @NotNull
    Colors getState();
}
