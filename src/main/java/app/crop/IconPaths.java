/*
 * Supplies two Compose outlines: a straight-line polygon built once in the static initialiser and
 * shared through getPath, and a curved outline rebuilt on every createPath call. Relative commands
 * are measured from the previous point.
 */
package app.crop;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class IconPaths {
    @NotNull
    private static final Path cachedPath;

    @NotNull
    public static final IconPaths INSTANCE = new IconPaths();
    public static final int $stable = 8;

    static {
        // Built once at class load; getPath returns this same mutable object every time, so a
        // caller that changes it changes it for all callers.
        Path path = AndroidPath_androidKt.Path();
        path.moveTo(12.0f, 17.27f);
        path.lineTo(18.18f, 21.0f);
        // Relative step: from (18.18, 21) this ends at (16.54, 13.97).
        path.relativeLineTo(-1.64f, -7.03f);
        path.lineTo(22.0f, 9.24f);
        path.relativeLineTo(-7.19f, -0.61f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(9.19f, 8.63f);
        path.lineTo(2.0f, 9.24f);
        path.relativeLineTo(5.46f, 4.73f);
        path.lineTo(5.82f, 21.0f);
        path.close();
        cachedPath = path;
    }

    private IconPaths() {
    }

    @NotNull
    public final Path createPath() {
        // A new Path per call, so callers can transform it freely.
        Path path = AndroidPath_androidKt.Path();
        path.moveTo(12.0f, 21.35f);
        path.relativeLineTo(-1.45f, -1.32f);
        path.cubicTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
        path.cubicTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
        path.relativeCubicTo(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
        path.cubicTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
        path.cubicTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
        path.relativeCubicTo(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
        path.lineTo(12.0f, 21.35f);
        path.close();
        return path;
    }

    @NotNull
    public final Path getPath() {
        return cachedPath;
    }
}
