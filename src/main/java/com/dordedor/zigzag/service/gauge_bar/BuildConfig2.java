/*
 * Fixed build constants for the gauge_bar package: release build with debug off.
 */
package com.dordedor.zigzag.service.gauge_bar;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordedor.zigzag.service.gauge_bar";
  public static final String BUILD_TYPE = "release";
}
