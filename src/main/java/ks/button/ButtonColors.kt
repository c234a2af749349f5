/*
 * An open holder of enabled and disabled background and content colors. Its optional brush colors
 * default to null, and subclasses may override each property.
 */
package ks.button

import androidx.compose.ui.graphics.Color

open class ButtonColors(
    open val backgroundColor: Color,
    open val backgroundBrush: Color? = null,
    open val contentColor: Color,
    open val contentBrush: Color? = null,
    open val disabledBackgroundColor: Color,
    open val disabledContentColor: Color,
    open val disabledBackgroundBrush: Color? = null,
    open val disabledContentBrush: Color? = null
)
