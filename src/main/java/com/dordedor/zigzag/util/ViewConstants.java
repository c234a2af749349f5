/*
 * Holds a shared default animation duration of 200 ms, reached statically or through a
 * private-constructor singleton.
 */
package com.dordedor.zigzag.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ViewConstants {

    /**
     * As a compile-time constant it is inlined into callers, so changing it requires recompiling
     * them.
     */
    public static final int DEFAULT_ANIMATION_DURATION_MS = 200;

    @NotNull
    public static final ViewConstants INSTANCE = new ViewConstants();

    private ViewConstants() {
    }
}
