/*
 * A font feature span fixed to the OpenType "tnum" tag, which turns on tabular, equal-width
 * digits.
 */
package com.dordedor.zigzag.util;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TabularNumbersFeature extends FontFeatureSpan {
    public TabularNumbersFeature() {
        super("tnum");
    }
}
