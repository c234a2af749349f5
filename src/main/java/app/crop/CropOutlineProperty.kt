package app.crop

import androidx.compose.runtime.v2_2
import ui.shape2.CropOutline
import ui.shape2.OutlineType

/**
 * As a data class, two instances are equal when both outlineType and cropOutline are equal.
 */
@v2_2
data class CropOutlineProperty(
    val outlineType: OutlineType,
    val cropOutline: CropOutline
)
