/*
 * Compile-time build values for the viewtracking package: a release build with DEBUG false.
 */
package com.dordedor.zigzag.viewtracking;

public final class ViewTrackingBuildConfig {
    public final static boolean DEBUG = false;
    public final static String LIBRARY_PACKAGE_NAME = "com.dordedor.zigzag.viewtracking";
    public final static String BUILD_TYPE = "release";
}
