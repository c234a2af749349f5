/*
 * Groups Android resource ids for a layout and a style in nested holder classes, whose private
 * constructors prevent instantiation.
 */
package app.kakao;

public final class KakaoResources {

    public static final class Layout2 {
        public static final int kakaoauth_webview_activity;

        static {
            kakaoauth_webview_activity = 2131558431;
        }

        private Layout2() {
        }
    }

    public static final class Style {
        public static final int KakaoAuthStyle = 2132018539;

        private Style() {
        }
    }

    private KakaoResources() {
    }
}
