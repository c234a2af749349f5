package com.pelribex.design.theme.zigzag

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified

/**
 * Fixes the height to one line of the style (its line height, else its font size), so a text
 * keeps the designed height whatever its content.
 */
fun Modifier.fixedTextHeight(style: TextStyle): Modifier = composed {
    val lineHeight = if (style.lineHeight.isSpecified) style.lineHeight else style.fontSize
    height(with(LocalDensity.current) { lineHeight.toDp() })
}
