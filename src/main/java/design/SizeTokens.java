/*
 * Shares one default Dimensions instance, read directly through getDefault or through a static
 * composition local that falls back to it.
 */
package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SizeTokens {
    /**
     * With no provider above it, reading this local yields defaultSizes; a newly provided value
     * recomposes the whole provided subtree.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Dimensions> defaultSizeState = CompositionLocalKt.staticCompositionLocalOf(() -> provideDefault());
    // Both values use their defaults.
    @NotNull
    private static final Dimensions defaultSizes = new Dimensions();

    /**
     * Runs only when the local is read, so defaultSizes is already set although it is declared
     * after the local.
     */
    private static final Dimensions provideDefault() {
        return defaultSizes;
    }

    @NotNull
    public static final Dimensions getDefault() {
        return defaultSizes;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Dimensions> getDefaultState() {
        return defaultSizeState;
    }
}
