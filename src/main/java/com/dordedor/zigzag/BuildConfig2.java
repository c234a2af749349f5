/*
 * Exposes compile-time constants that describe a release build of the application: its package
 * identity, build type and flavor, version, and the base addresses of its API, content and help
 * services.
 */
package com.dordedor.zigzag;

public final class BuildConfig2 {
  /**
   * Being static final and false, any branch guarded by DEBUG is dropped by javac when it compiles
   * the classes that use it.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordedor.zigzag";
  public static final String BUILD_TYPE = "release";
  /**
   * FLAVOR joins flavorStore and flavorEnvironment in camel case: "playstore" plus "Production".
   */
  public static final String FLAVOR = "playstoreProduction";
  public static final String flavorStore = "playstore";
  public static final String flavorEnvironment = "production";
  public static final int VERSION_CODE = 9060000;
  public static final String VERSION_NAME = "9.6.0";
  /**
   * This holds the four-letter text "null", not a null reference, so a null check on it is false.
   */
  public static final String placeholderValue = "null";
  public static final String API_BASE_URL = "https://api.shop.example/api";
  public static final String BACKOFFICE_URL = "https://backoffice.shop.example/api/graphql/";
  public static final String emptyValue = "";
  public static final String MISC_CDN_URL = "https://cf.misc.s.shop.example";
  public static final String RES_CDN_URL = "https://cf.res.s.shop.example";
  public static final String SCRIPT_CDN_URL = "https://cf.script.s.shop.example/android";
  public static final String SHOP_CDN_URL = "https://cf.shop.s.shop.example";
  /**
   * This uses the same host as SCRIPT_CDN_URL, with an extra app path segment before android.
   */
  public static final String ZIGZAG_SCRIPT_CDN_URL = "https://cf.script.s.shop.example/app/android";
  public static final String FIREBASE_URL = "https://usage-db.example/";
  public static final String ZENDESK_URL = "https://help-desk.example";
  public static final String CONTENT_URL = "https://content.shop.example";
  public static final String STORE_URL = "https://store.shop.example";
}
