/*
 * Fixed build constants for a non-debug release build with the com.dordedor.zigzag.ui application
 * id.
 */
package com.dordedor.zigzag.ui;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dordedor.zigzag.ui";

  public static final String BUILD_TYPE = "release";
}
