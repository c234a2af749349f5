/*
 * Converts design color models into Compose colors.
 */
package com.dordedor.zigzag.paris.compose

import android.content.Context
import android.graphics.Color

import androidx.compose.ui.graphics.Color as ComposeColor

import com.dordedor.zigzag.paris.extensions.resolveColorInt
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation

/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse; the result is the
 * Compose color's packed value as a Long.
 */
fun ColorFoundation.toComposeColor(): Long = ComposeColor(Color.parseColor(normal)).value.toLong()

fun ColorSourceFoundation.toComposeColor(context: Context, isDarkMode: Boolean = false): ComposeColor? {
    // Returns null when resolveColorInt gives no color.
    val color = this.resolveColorInt(context, isDarkMode) ?: return null
    return ComposeColor(color)
}
