/*
 * Empty final class with no members or behaviour.
 */
package com.dordedor.zigzag.product_tracking;

public final class ProductTrackingUtils {}
