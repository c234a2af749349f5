/*
 * Compile-time constants for a release, non-debug build: application id, build type and version
 * name.
 */
package app.kakao;

public final class KakaoAuthBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.kakao.sdk.v2.auth";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.23.2";
}
