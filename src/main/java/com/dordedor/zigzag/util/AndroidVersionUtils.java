package com.dordedor.zigzag.util;

import android.os.Build;

public final class AndroidVersionUtils {

    /**
     * Check sdk version
     * @param sdkVersion requested sdk version for check
     * @return whether sdk version equals or not
     */
    public static final boolean isSdkVersion(int sdkVersion) {
        // Exact match only; a device with a higher SDK_INT returns false.
        return Build.VERSION.SDK_INT == sdkVersion;
    }
}
