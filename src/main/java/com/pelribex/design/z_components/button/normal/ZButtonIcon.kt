/*
 * Describes an icon for a Compose button: an optional painter or vector image, an optional tint,
 * and a position that defaults to Start. Both image fields may be null at once.
 */
package com.pelribex.design.z_components.button.normal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import ks.button.IconPosition

data class ZButtonIcon(
    val painter: Painter? = null,
    val vector: ImageVector? = null,
    val tintColor: Color? = null,
    val position: IconPosition = IconPosition.Start,
)
