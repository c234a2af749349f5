package com.pelribex.design.z_components.button.chip

import androidx.compose.ui.graphics.Color
import ks.button.ButtonColors

/**
 * The internal constructor means only this module can create instances, even though the class is
 * open. The nullable colors are optional overrides, and callers fall back when they are null.
 */
open class ZChipColors internal constructor(
    override val containerColor: Color,
    override val selectedContainerColor: Color? = null,
    override val contentColor: Color,
    override val selectedContentColor: Color? = null,
    override val borderColor: Color,
    override val disabledContainerColor: Color,
    override val disabledContentColor: Color? = null,
    override val disabledBorderColor: Color? = null,
) : ButtonColors(
    containerColor = containerColor,
    selectedContainerColor = selectedContainerColor,
    contentColor = contentColor,
    selectedContentColor = selectedContentColor,
    borderColor = borderColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    disabledBorderColor = disabledBorderColor,
)
