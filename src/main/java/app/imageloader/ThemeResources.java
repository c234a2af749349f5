/*
 * Holds integer style resource ids in the nested StyleIds class; neither class can be
 * instantiated.
 */
package app.imageloader;

public final class ThemeResources {

    private ThemeResources() {
    }

    public static final class StyleIds {

        public static final int STYLE_PRIMARY = 0x7f160003;
        public static final int STYLE_SECONDARY = 0x7f160004;

        private StyleIds() {
        }
    }
}
