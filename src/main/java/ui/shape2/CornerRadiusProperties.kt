package ui.shape2

import androidx.compose.runtime.Immutable

/**
 * Configuration for custom shape corner radius values
 */
@Immutable
data class CornerRadiusProperties(
    val topStart: Float = 20f,
    val topEnd: Float = 20f,
    val bottomStart: Float = 20f,
    val bottomEnd: Float = 20f,
) {
    /**
     * One radius for all corners, e.g. 8f gives four 8f corners.
     */
    constructor(radius: Float) : this(radius, radius, radius, radius)
}
