package ks.button

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brushes are optional, but every color is required, so a plain color is always supplied alongside
 * any brush.
 */
open class ButtonColors(
    open val backgroundColor: Color,
    open val backgroundBrush: Brush? = null,
    open val contentColor: Color,
    open val contentBrush: Brush? = null,
    open val disabledBackgroundColor: Color,
    open val disabledContentColor: Color,
    open val disabledBackgroundBrush: Brush? = null,
    open val disabledContentBrush: Brush? = null
)
