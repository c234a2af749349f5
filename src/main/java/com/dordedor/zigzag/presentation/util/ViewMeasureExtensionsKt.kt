package com.dordedor.zigzag.presentation.util

import android.graphics.drawable.Drawable
import android.view.View

/**
 * The start and end padding together.
 */
fun View.getHorizontalPadding(): Int = paddingStart + paddingEnd

/**
 * The width the drawable takes when scaled, keeping its aspect ratio, to the given height. 0 when
 * there is no drawable or it has no intrinsic size.
 */
fun getScaledWidth(drawable: Drawable?, height: Int): Int {
    val intrinsicWidth = drawable?.intrinsicWidth ?: return 0
    val intrinsicHeight = drawable.intrinsicHeight
    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return 0
    return (intrinsicWidth.toLong() * height / intrinsicHeight).toInt()
}
