/*
 * Converts a badge's background color and optional stroke into a ShapeStyle, resolving colors for
 * the light or dark variant. Unparseable colors become transparent, a missing stroke gives zero
 * width and the default corner radius, and a null opacity uses the default opacity.
 */
package com.dordedor.zigzag.paris.extensions

import android.graphics.Color
import com.dordedor.zigzag.paris.element.BadgeElement
import com.pelribex.design.extensions.dpToPxFloat
import ui.shape.ShapeStyle
import tokens.ColorOpacity
import shape.CornerRadius

fun BadgeElement.toBadgeBackground(
    isDark: Boolean = false,
    opacity: Float? = null
): ShapeStyle {
    val backgroundColor = background.parseColorCompat(isDark) ?: Color.TRANSPARENT
    val strokeColor = stroke?.color?.parseColorCompat(isDark) ?: Color.TRANSPARENT
    val strokeWidthPixel = stroke?.width?.dpToPxFloat() ?: 0f
    val cornerRadiusPixel = stroke?.radius?.dpToPxFloat() ?: CornerRadius.DEFAULT.toPx()

    return ShapeStyle(
        alpha = opacity?.let { ColorOpacity(it).alpha() } ?: ColorOpacity.DEFAULT.alpha(),
        color = backgroundColor,
        strokeColor = strokeColor,
        strokeWidth = strokeWidthPixel,
        cornerRadius = cornerRadiusPixel
    )
}
