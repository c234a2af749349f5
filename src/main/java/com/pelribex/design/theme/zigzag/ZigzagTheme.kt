/*
 * Gives composable code read-only access to the current Zigzag colors, typography, dimensions and
 * opacity, each read from its composition local as set by the nearest enclosing provider.
 */
package com.pelribex.design.theme.zigzag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ZigzagTheme {

    val colors: ZigzagColors
        @Composable
        @ReadOnlyComposable
        get() = LocalZigzagColors.current

    val typography: ZigzagTypography
        @Composable
        @ReadOnlyComposable
        get() = ZigzagTypograph.current

    val dimens: ZigzagDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalZigzagDimensions.current

    val opacity: ZigzagOpacity
        @Composable
        @ReadOnlyComposable
        get() = LocalZigzagOpacity.current
}
