/*
 * Fixed build values for a release build with debug output turned off.
 */
package com.dordedor.zigzag.util;

/**
 * 빌드 설정 값
 */
public final class AppBuildConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.dordedor.zigzag.util";

    public static final String BUILD_TYPE = "release";
}
