package ui.shape2

import androidx.compose.ui.graphics.Path

/**
 * Crop outline drawn from a [Path], scaled to the crop size.
 */
interface CropPath : CropOutline {
    val path: Path
}
