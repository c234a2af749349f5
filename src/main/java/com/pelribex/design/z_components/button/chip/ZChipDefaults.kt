/*
 * Supplies a chip's default minimum height and its filter and tab colour sets, all read from
 * ZigzagTheme3 during composition, so each member can only be called from a composable.
 */
package com.pelribex.design.z_components.button.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelribex.design.theme.zigzag.ZigzagTheme3

object ZChipDefaults {

    private val disabledColor: Color
        @Composable get() = ZigzagTheme3.colors.disabledColor

    private val disabledTextColor: Color
        @Composable get() = ZigzagTheme3.colors.disabledTextColor

    @Composable
    fun getMinHeight(): Dp = ZigzagTheme3.dimens.chipMinHeight

    /**
     * A non-null selectedColor or borderColor replaces the theme's. The arguments pass by
     * position, so their order must match ZChipColors' constructor.
     */
    @Composable
    fun getDefaultFilterColors(
        selectedColor: Color? = null,
        borderColor: Color? = null,
    ): ZChipColors = ZChipColors(
        ZigzagTheme3.colors.backgroundColor,
        ZigzagTheme3.colors.filterContentColor,
        selectedColor ?: ZigzagTheme3.colors.selectedColor,
        ZigzagTheme3.colors.filterContentColor,
        disabledColor,
        borderColor ?: ZigzagTheme3.colors.borderColor,
        ZigzagTheme3.colors.selectedContentColor,
        disabledTextColor,
    )

    /**
     * Unlike the filter set, this uses contentColor and always the theme's tabBorderColor, with no
     * border override.
     */
    @Composable
    fun getDefaultTabColors(
        selectedColor: Color? = null,
    ): ZChipColors = ZChipColors(
        ZigzagTheme3.colors.backgroundColor,
        ZigzagTheme3.colors.contentColor,
        selectedColor ?: ZigzagTheme3.colors.selectedColor,
        ZigzagTheme3.colors.contentColor,
        disabledColor,
        ZigzagTheme3.colors.tabBorderColor,
        ZigzagTheme3.colors.selectedContentColor,
        disabledTextColor,
    )
}
