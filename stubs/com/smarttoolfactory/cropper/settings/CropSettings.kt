// Stand-in for the Compose image cropper's settings (com.smarttoolfactory.cropper, not served by the
// registry): how the crop frame looks (CropStyle) and how it may move (CropProperties). Sizes and
// offsets are in pixels of the cropper; viewport is the starting crop rectangle in image pixels.
// Panning and zooming the image itself are not supported by the stand-in cropper.
package com.smarttoolfactory.cropper.settings

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class CropStyle(
    val drawGrid: Boolean,
    val handleSize: Dp,
    val handleColor: Color,
    val outlineStroke: Color,
    val overlayColor: Color = Color.Black.copy(alpha = 0.5f),
)

@Immutable
data class CropProperties(
    val handleSize: Float,
    val overlayRatio: Float,
    val minCropSize: Size,
    val maxCropSize: Size,
    val originCrop: Offset,
    val viewport: Rect?,
)
