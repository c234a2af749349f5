package app.crop;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.c1_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class IconPaths {
    @NotNull
    private static final Path cachedPath;

    @NotNull
    public static final IconPaths INSTANCE = new IconPaths();
    public static final int $stable = 8;

    static {
        // Built once and returned by every getPath call, so changing it affects all callers.
        Path path = c1_2.a();
        path.b(12.0f, 17.27f);
        path.c(18.18f, 21.0f);
        path.X(-1.64f, -7.03f);
        path.c(22.0f, 9.24f);
        path.X(-7.19f, -0.61f);
        path.c(12.0f, 2.0f);
        path.c(9.19f, 8.63f);
        path.c(2.0f, 9.24f);
        path.X(5.46f, 4.73f);
        path.c(5.82f, 21.0f);
        path.close();
        cachedPath = path;
    }

    private IconPaths() {
    }

    @NotNull
    public final Path createPath() {
        // Unlike getPath, each call builds a new Path, so the caller may modify it without
        // affecting others.
        Path path = c1_2.a();
        path.b(12.0f, 21.35f);
        path.X(-1.45f, -1.32f);
        path.d(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
        path.d(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
        path.j(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
        path.d(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
        path.d(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
        path.j(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
        path.c(12.0f, 21.35f);
        path.close();
        return path;
    }

    @NotNull
    public final Path getPath() {
        return cachedPath;
    }
}
