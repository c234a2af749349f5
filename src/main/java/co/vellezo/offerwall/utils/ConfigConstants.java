/*
 * Holds one shared default limit, set to 3.
 */
package co.vellezo.offerwall.utils;

public final class ConfigConstants {
  public static final int DEFAULT_LIMIT = 3;
}
