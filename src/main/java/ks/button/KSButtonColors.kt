/*
 * Groups a button's normal, disabled and pressed colors into one comparable value.
 */
package ks.button

import androidx.compose.ui.graphics.Color

data class KSButtonColors(
    val color: Color,
    val disableColor: Color,
    val pressedColor: Color
)
