/*
 * Holds the horizontal padding and icon width that a text button size maps to.
 */
package badge

import androidx.compose.ui.unit.Dp

data class ZTextButtonSize(
    val horizontalPadding : Dp,
    val iconSize: Dp,
)
