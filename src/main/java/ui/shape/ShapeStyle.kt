package ui.shape

import androidx.annotation.ColorInt

/**
 * The look of a shaped background: [alpha] from 0 to 255, fill and stroke colors, and the stroke
 * width and corner radius in pixels.
 */
data class ShapeStyle(
    val alpha: Int,
    @ColorInt val color: Int,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Float,
    val cornerRadius: Float
)
