package ui.shape2

import androidx.compose.ui.graphics.Shape

/**
 * Crop outline drawn from a [Shape] at the crop size.
 */
interface TitledShape : CropOutline {
    val shape: Shape
}
