/*
 * Holds one theme ID constant inside a nested holder class that cannot be instantiated.
 */
package app.config.theme;

public final class ThemeResources {
    private ThemeResources() { }

    public static final class Theme {
        public static final int THEME_ID = 2132018366;

        private Theme() { }
    }
}
