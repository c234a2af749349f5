/*
 * Holds three shared millisecond durations, 100, 500 and 1000, named short, medium and long.
 */
package co.vellezo.offerwall.utils;

public class TimingConstants {
  public final static int SHORT_MS = 100;

  public final static int MEDIUM_MS = 500;

  public final static int LONG_MS = 1000;
}
