/*
 * Holds one boolean flag, false by default, read and written through the INSTANCE singleton; the
 * value is static, so all callers share it.
 */
package com.pelribex.design;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlags {
    @NotNull
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    private static boolean flag;
    private FeatureFlags(){}

    public final boolean getFlag() {
        return flag;
    }

    public final void setFlag(boolean input) {
        flag = input;
    }
}
