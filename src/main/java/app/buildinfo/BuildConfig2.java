/*
 * Release build constants: debug disabled, plus the library package name and build type as
 * compile-time values.
 */
package app.buildinfo;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.storefront.widgets";
  public static final String BUILD_TYPE = "release";
}
