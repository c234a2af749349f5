package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class StyleDefaults {
    /**
     * The lambda reads defaultStyles only when called; that field is assigned below, so it must
     * not run earlier.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Styles> defaultStyleState = CompositionLocalKt.staticCompositionLocalOf(() -> provideDefault());
    // Kotlin default-arguments constructor: the value uses its default.
    @NotNull
    private static final Styles defaultStyles = new Styles(null, 1, null);

    private static final Styles provideDefault() {
        return defaultStyles;
    }

    /**
     * Returns the same shared instance on every call.
     */
    @NotNull
    public static final Styles getDefault() {
        return defaultStyles;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Styles> getDefaultState() {
        return defaultStyleState;
    }
}
