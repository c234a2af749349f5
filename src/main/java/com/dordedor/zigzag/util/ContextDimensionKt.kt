/*
 * Resolves a dimension resource id to a whole pixel size using this context's resources.
 */
package com.dordedor.zigzag.util

import android.content.Context

fun Context.getPixelDimension(resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}
