/*
 * Turns a color token into an Android color by finding a color resource named after its key,
 * giving null when none exists.
 */
package com.dordedor.zigzag.paris.mapper

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.paris.foundation.ColorTokenFoundation

@ColorInt
fun ColorTokenFoundation.toColorInt(context: Context): Int? {
    // Going through toColorRes means a missing resource yields null rather than an exception from
    // getColor.
    val colorRes = toColorRes(context)
    return colorRes?.let { ContextCompat.getColor(context, colorRes) }
}

@ColorRes
fun ColorTokenFoundation.toColorRes(context: Context): Int? {
    val resources = context.resources
    // For a key such as PRIMARY, this looks up a color named primary in the app's own package.
    val id = resources.getIdentifier(key.lowercase(), "color", context.packageName)
    return if (id != Resources.ID_NULL) id else null
}
