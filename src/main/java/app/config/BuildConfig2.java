/*
 * Build constants for a release build, with debugging switched off and a fixed application id.
 */
package app.config;

public final class BuildConfig2 {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.shop.feature.login";
    public static final String BUILD_TYPE = "release";
}
