package ui.shape2

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Crop outline taken from a mask image, stretched to the crop size.
 */
interface CropImageMask : CropOutline {
    val image: ImageBitmap
}
