/*
 * Build constants for the scroll module: its application ID, a release build type, and DEBUG fixed
 * to false.
 */
package com.dordedor.zigzag.service.scrollmision;

public final class ScrollMisionBuildConfig {
    public static final String APPLICATION_ID = "com.dordedor.zigzag.service.scrollmision";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
