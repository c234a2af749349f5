/*
 * Holds one button size's dimensions in dp as an immutable value, with iconPadding defaulting to
 * horizontalPadding when not given.
 */
package com.pelribex.design.z_components.button.normal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class ZButtonSize(
    val minWidth: Dp = 0.dp,
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp = horizontalPadding,
    val strokeWidth: Dp,
    val cornerRadius: Dp,
) {
}
