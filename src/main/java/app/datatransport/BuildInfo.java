/*
 * Compile-time constants for a release, non-debug build, plus the backend package name.
 */
package app.datatransport;

public final class BuildInfo {
  public static final String VERSION_NAME = "3.3.0";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String BACKEND_PACKAGE = "com.google.android.datatransport.backend.cct";
}
