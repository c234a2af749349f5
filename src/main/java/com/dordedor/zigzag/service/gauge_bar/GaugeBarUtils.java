/*
 * Holds no members; the private constructor blocks creating instances.
 */
package com.dordedor.zigzag.service.gauge_bar;

public final class GaugeBarUtils {
    private GaugeBarUtils() {}
}
