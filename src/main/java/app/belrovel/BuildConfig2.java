/*
 * Compile-time constants for a release library build: debug flag off, package name, build type and
 * version string.
 */
package app.belrovel;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.kakao.sdk.v2.template";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.23.2";
}
