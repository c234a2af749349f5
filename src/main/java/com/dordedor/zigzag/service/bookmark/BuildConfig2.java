/*
 * Fixed build constants for the bookmark package: release build with debug off.
 */
package com.dordedor.zigzag.service.bookmark;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordedor.zigzag.service.bookmark";
  public static final String BUILD_TYPE = "release";
}
