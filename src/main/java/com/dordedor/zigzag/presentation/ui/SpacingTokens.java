/*
 * Holds fixed integer spacing, corner and stroke sizes as compile-time constants, plus one
 * instance created in the static initializer. The values carry no unit, so the code that reads
 * them decides how to convert them.
 */
package com.dordedor.zigzag.presentation.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SpacingTokens {
    public static final int horizontalSpacing = 6;
    public static final int verticalSpacing = 6;
    public static final int iconSpacing = 3;
    public static final int sectionSpacing = 10;
    public static final int cornerRadius = 8;
    public static final int strokeWidth = 6;
    public static final int zeroSpacing = 0;
    @NotNull
    public static final com.dordedor.zigzag.presentation.ui.SpacingTokens INSTANCE;

    /**
     * Kept private so the object built in the static block and stored in INSTANCE is the only one.
     */
    private SpacingTokens() {
    }

    static {
        com.dordedor.zigzag.presentation.ui.SpacingTokens instance = new com.dordedor.zigzag.presentation.ui.SpacingTokens();
        INSTANCE = instance;
    }
}
