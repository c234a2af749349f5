/*
 * Shares one default Shapes instance, read directly through getDefault or through a static
 * composition local whose fallback is that same instance.
 */
package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class StyleDefaults {
    /**
     * Reading this local without an enclosing provider returns defaultStyles; providing a new
     * value recomposes everything inside that provider.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Shapes> defaultStyleState = CompositionLocalKt.staticCompositionLocalOf(() -> provideDefault());
    // Kotlin default-arguments constructor: the value uses its default.
    @NotNull
    private static final Shapes defaultStyles = new Shapes();

    /**
     * Called lazily by the local's factory, after defaultStyles has been initialized despite its
     * later declaration.
     */
    private static final Shapes provideDefault() {
        return defaultStyles;
    }

    @NotNull
    public static final Shapes getDefault() {
        return defaultStyles;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Shapes> getDefaultState() {
        return defaultStyleState;
    }
}
