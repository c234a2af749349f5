/*
 * Compile-time constants for a release, non-debug build: library package name, version code and
 * version name.
 */
package zigzag.module.config;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "co.vellezo.offerwall.module.zigzag";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 6;

    public static final String VERSION_NAME = "1.6.6";

}
