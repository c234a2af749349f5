/*
 * Tells whether the running device's API level reaches a given minimum.
 */
package com.dordedor.zigzag.util

import android.os.Build

object SdkVersionUtil {

    fun isAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt
}
