/*
 * Groups int resource ID constants by kind (color, drawable, icon, ID, layout, string and style)
 * into nested static holder classes that are read only through their static fields.
 */
package app.config.kakao;

public final class ResourceIds {
    /**
     * Private constructor, repeated in every nested holder, stops instances; the classes act
     * purely as namespaces.
     */
    private ResourceIds() { }

    /**
     * Nested holders are static, so each is reached as ResourceIds.ColorResources and so on
     * without an outer instance.
     */
    public static final class ColorResources {
        /**
         * Each static final int set from a literal is a compile-time constant, so the compiler
         * copies the number into any code that reads it; changing a value here means that code
         * must be recompiled too.
         */
        public static final int COLOR_1 = 2131100358;
        public static final int COLOR_2 = 2131100360;
        public static final int COLOR_3 = 2131100362;
        public static final int COLOR_4 = 2131101410;
        public static final int COLOR_5 = 2131101421;

        private ColorResources() { }
    }

    public static final class DrawableResources {
        public static final int DRAWABLE_1 = 2131165309;
        public static final int DRAWABLE_2 = 2131165311;
        public static final int DRAWABLE_3 = 2131165312;
        public static final int DRAWABLE_4 = 2131165313;

        private DrawableResources() { }
    }

    public static final class IconResources {
        public static final int ICON_1 = 2131231165;
        public static final int ICON_2 = 2131231167;
        public static final int ICON_3 = 2131231594;
        public static final int ICON_4 = 2131232425;
        public static final int ICON_5 = 2131232546;

        private IconResources() { }
    }

    public static final class IdResources {
        public static final int ID_1 = 2131361854;
        public static final int ID_2 = 2131363272;
        public static final int ID_3 = 2131363844;
        public static final int ID_4 = 2131364016;

        private IdResources() { }
    }

    public static final class LayoutResources {
        public static final int LAYOUT_1 = 2131558945;

        private LayoutResources() { }
    }

    public static final class StringResources {
        public static final int STRING_1 = 2131952686;
        public static final int STRING_2 = 2131952687;
        public static final int STRING_3 = 2131953825;

        private StringResources() { }
    }

    public static final class StyleResources {
        public static final int STYLE_1 = 2132017739;
        public static final int STYLE_2 = 2132017740;
        public static final int STYLE_3 = 2132017741;
        public static final int STYLE_4 = 2132018537;

        private StyleResources() { }
    }
}
