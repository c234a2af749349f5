package ui.shape2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable

/**
 * Rounded rectangle shape with customizable corner radius
 *
 * @param id Identifier of this shape
 * @param title Title of this shape
 * @param cornerRadius Corner radius values for each corner
 * @param shape The shape, built from [cornerRadius] by default
 */
@Immutable
data class RoundedCornerCropShape(
    override val id: Int,
    override val title: String,
    val cornerRadius: CornerRadiusProperties = CornerRadiusProperties(),
    override val shape: RoundedCornerShape = RoundedCornerShape(
        topStart = cornerRadius.topStart,
        topEnd = cornerRadius.topEnd,
        bottomEnd = cornerRadius.bottomEnd,
        bottomStart = cornerRadius.bottomStart,
    ),
) : TitledShape
