/*
 * Fixed build constants for the offerwall library: a release build with debugging off, version
 * name 3.16.16 and version code 24.
 */
package co.vellezo.offerwall;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "co.vellezo.offerwall";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "3.16.16";
}
