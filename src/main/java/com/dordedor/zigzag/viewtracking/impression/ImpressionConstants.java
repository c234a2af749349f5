/*
 * Fraction constants for impression visibility: 0 for hidden, 1 for fully shown, and 0.5 as the
 * visible threshold. They sit on a singleton INSTANCE.
 */
package com.dordedor.zigzag.viewtracking.impression;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ImpressionConstants {

    public final static float VISIBLE_THRESHOLD = 0.5f;

    public final static float HIDDEN_FRACTION = 0.0f;

    public final static float FULL_FRACTION = 1.0f;

    public static final int STABLE = 0;

    public static final @NotNull ImpressionConstants INSTANCE = new ImpressionConstants();

    private ImpressionConstants() {
    }
}
