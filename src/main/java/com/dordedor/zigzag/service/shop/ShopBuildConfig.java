/*
 * Build constants for the shop module: its application ID, a release build type, and DEBUG fixed
 * to false.
 */
package com.dordedor.zigzag.service.shop;

public final class ShopBuildConfig {
    public static final String APPLICATION_ID = "com.dordedor.zigzag.service.shop";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
