/*
 * Holds compile-time build constants: debugging off, the module's application id and a release
 * build type.
 */
package com.dordedor.zigzag.atf;

public final class AtfBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dordedor.zigzag.atf";

  public static final String BUILD_TYPE = "release";
}
