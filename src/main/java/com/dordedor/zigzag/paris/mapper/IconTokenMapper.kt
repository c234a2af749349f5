/*
 * Turns an icon token into a drawable by finding a drawable resource named icon_ plus the
 * lowercased key, giving null when none matches.
 */
package com.dordedor.zigzag.paris.mapper

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.paris.foundation.IconTokenFoundation

fun IconTokenFoundation.toDrawable(context: Context): Drawable? {
    val iconDrawableRes = toDrawableRes(context)
    // Loads only when an id was found, and getDrawable can still return null.
    return iconDrawableRes?.let { ContextCompat.getDrawable(context, it) }
}

@DrawableRes
fun IconTokenFoundation.toDrawableRes(context: Context): Int? {
    val resources = context.resources
    // For a key ARROW_LEFT this looks up the drawable icon_arrow_left in the app's own package.
    val id = resources.getIdentifier("icon_${key.lowercase()}", "drawable", context.packageName)
    return if (id != Resources.ID_NULL) id else null
}
