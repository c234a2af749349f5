/*
 * Maps any value below 0.001, including every negative value, to null and boxes the rest.
 */
package com.dordedor.zigzag.util;

import org.jetbrains.annotations.Nullable;

public final class FloatUtils {

    @Nullable
    public static final Float nullIfNearZero(float value) {
        if (value < 0.001F) {
            return null;
        }
        return value;
    }
}
