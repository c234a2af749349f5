/*
 * Builds the border stroke for a chip in Compose. The width always comes from the theme's stroke
 * dimension, and the color depends on whether the chip is enabled and selected.
 */
package com.pelribex.design.z_components.button.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import com.pelribex.design.theme.zigzag.ZigzagTheme3

internal object ZChipBorder {
    @Composable
    fun getBorderStroke(
        enabled: Boolean,
        selected: Boolean,
        colors: ZChipColors,
    ): BorderStroke {
        val width = ZigzagTheme3.dimens.strokeWidth

        val color = when {
            enabled.not() -> ZigzagTheme3.colors.borderColor
            // A disabled chip takes the theme's border color whatever the chip colors are; a
            // selected chip with no selectedContainerColor falls back to containerColor.
            selected -> colors.selectedContainerColor ?: colors.containerColor
            else -> colors.containerColor
        }

        return BorderStroke(
            width = width,
            color = color,
        )
    }
}
