/*
 * Wraps content in design.Theme with light or dark Zigzag colors, then provides those colors, the
 * surrounding typography, default dimensions, a content color and a density whose font scale is
 * fixed at 1.
 */
package com.pelribex.design.theme.zigzag

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun ZigzagTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The palette depends only on isDarkTheme, which defaults to the system dark-mode setting.
    val colors =
        if (isDarkTheme) {
            ZigzagDarkColors
        } else {
            ZigzagLightColors
        }
    // Read from the surrounding composition before being provided again, so a nested theme passes
    // an ancestor's typography through unchanged.
    val typography = ZigzagTheme.typography

    design.Theme(
        colors = colors,
        content = {
            CompositionLocalProvider(
                LocalZigzagColors provides colors,
                ZigzagTypograph provides typography,
                LocalContentColor provides colors.contentDefault,
                // Keep the device density but fix the font scale at 1
                LocalDensity provides Density(LocalDensity.current.density, 1f),
                LocalZigzagDimensions provides ZigzagDefaultDimensions,
                content = content
            )
        }
    )
}
