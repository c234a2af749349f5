/*
 * Holds no members; the private constructor blocks creating instances.
 */
package com.dordedor.zigzag.product_tracking;

public final class ProductTrackingConstants {
    private ProductTrackingConstants() {}
}
