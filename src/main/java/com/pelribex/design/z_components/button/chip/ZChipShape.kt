/*
 * Picks a chip's outline: corners rounded by the theme's chip corner radius, or a plain rectangle.
 */
package com.pelribex.design.z_components.button.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.pelribex.design.theme.zigzag.ZigzagTheme3

internal object ZChipShape {

    /**
     * Composable because it reads the current theme.
     */
    @Composable
    fun getShape(rounded: Boolean): Shape =
        if (rounded) RoundedCornerShape(ZigzagTheme3.dimens.chipCornerRadius) else RectangleShape
}
