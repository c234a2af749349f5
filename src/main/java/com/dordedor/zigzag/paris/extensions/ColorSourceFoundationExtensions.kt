/*
 * Turns a ColorSourceFoundation into a color int and applies it to views as a background, text
 * color or image tint. A parseable hex color wins over a token, and the caller's fallback is used
 * when neither yields a color.
 */
package com.dordedor.zigzag.paris.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.paris.mapper.toColorInt

@ColorInt
fun ColorSourceFoundation.resolveColorInt(
    context: Context,
    isDark: Boolean = false,
    @ColorInt fallback: Int? = null
): Int? {
    val hexColor = hex?.parseColorCompat(isDark)
    if (hexColor != null) return hexColor

    val tokenColor = token?.toColorInt(context)
    return tokenColor ?: fallback
}

fun View.setBackgroundColorSource(foundation: ColorSourceFoundation?, @ColorInt fallback: Int? = null) {
    // Because fallback is passed into resolveColorInt, a failed resolution is already covered. The
    // outer fallback therefore acts only when foundation itself is null. If both are null, the
    // background is left unchanged. Only the light variant is resolved.
    foundation?.resolveColorInt(context, false, fallback)?.let {
        setBackgroundColor(it)
    } ?: fallback?.let {
        setBackgroundColor(it)
    }
}

fun TextView.setTextColorSource(foundation: ColorSourceFoundation?, @ColorInt fallback: Int? = null) {
    foundation?.resolveColorInt(context, false, fallback)?.let {
        setTextColor(it)
    } ?: fallback?.let {
        setTextColor(it)
    }
}

fun ImageView.setTintColorSource(foundation: ColorSourceFoundation?, @ColorInt fallback: Int? = null) {
    // Unlike the other setters, having nothing to apply clears the existing tint instead of
    // leaving it in place.
    if (foundation == null && fallback == null) {
        imageTintList = null
        return
    }

    val resolved = foundation?.resolveColorInt(context, false, fallback) ?: fallback
    imageTintList = resolved?.let { ColorStateList.valueOf(it) }
}
