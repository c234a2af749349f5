package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SizeTokens {
    /**
     * The lambda reads defaultSizes only when called; that field is assigned below, so it must not
     * run earlier.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Sizes> defaultSizeState = CompositionLocalKt.staticCompositionLocalOf(() -> provideDefault());
    // Kotlin default-arguments constructor: both values use their defaults.
    @NotNull
    private static final Sizes defaultSizes = new Sizes(0.0F, 0.0F, 3, null);

    private static final Sizes provideDefault() {
        return defaultSizes;
    }

    /**
     * Returns the same shared instance on every call.
     */
    @NotNull
    public static final Sizes getDefault() {
        return defaultSizes;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Sizes> getDefaultState() {
        return defaultSizeState;
    }
}
