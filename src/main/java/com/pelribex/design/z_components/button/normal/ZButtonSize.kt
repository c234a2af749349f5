package com.pelribex.design.z_components.button.normal

import androidx.compose.ui.unit.Dp

/**
 * Button dimensions in Dp; internal, so visible only inside this module.
 */
internal data class ZButtonSize(
    val minWidth: Dp,
    val minHeight: Dp,
    val horizontalPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
) {
}
