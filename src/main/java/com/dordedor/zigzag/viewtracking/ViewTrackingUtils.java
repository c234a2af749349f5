/*
 * Has a private constructor and no members, so it cannot be instantiated from outside.
 */
package com.dordedor.zigzag.viewtracking;

public final class ViewTrackingUtils {
    private ViewTrackingUtils() {
    }
}
