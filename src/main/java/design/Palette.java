/*
 * Singleton holding a fixed colour as a Compose Color packed into a long.
 */
package design;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Palette {
    public static final int stable = 0;
    @NotNull
    public static final Palette INSTANCE = new Palette();

    /**
     * Red, green, blue and alpha on the 0–255 scale; alpha 255 makes it fully opaque.
     */
    private static final long yellow = ColorKt.Color(254, 229, 0, 255);

    private Palette() {
    }

    public final long getYellow() {
        return yellow;
    }
}
