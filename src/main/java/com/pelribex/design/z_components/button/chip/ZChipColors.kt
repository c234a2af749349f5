/*
 * Holds a chip's colors for the normal, selected and disabled states and passes them by position
 * to ButtonColors. The selected and some disabled colors are nullable, and ZChipBorder falls back
 * to containerColor when selectedContainerColor is null.
 */
package com.pelribex.design.z_components.button.chip

import androidx.compose.ui.graphics.Color
import ks.button.ButtonColors

/**
 * Only code in this module can create it, through the internal constructor. disabledContentColor
 * is a plain parameter, so it is not exposed as a property of this class.
 */
open class ZChipColors internal constructor(
    val containerColor: Color,
    val selectedContainerColor: Color? = null,
    override val contentColor: Color,
    val selectedContentColor: Color? = null,
    val borderColor: Color,
    val disabledContainerColor: Color,
    disabledContentColor: Color? = null,
    val disabledBorderColor: Color? = null,
) : ButtonColors(
    backgroundColor = containerColor,
    backgroundBrush = selectedContainerColor,
    contentColor = contentColor,
    contentBrush = selectedContentColor,
    disabledBackgroundColor = borderColor,
    disabledContentColor = disabledContainerColor,
    disabledBackgroundBrush = disabledContentColor,
    disabledContentBrush = disabledBorderColor,
)
