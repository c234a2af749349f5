package shape

import android.content.res.Resources

/**
 * The design system's corner radius tokens, in dp; the pixel values use the system display
 * density.
 */
enum class CornerRadius(val dp: Float) {
    DEFAULT(4f),
    BADGE(2f),
    SMALL(4f),
    LARGE(8f),
    RADIUS_12(12f),
    ;

    val px: Float
        get() = dp * Resources.getSystem().displayMetrics.density

    val value: Float
        get() = px

    val dimension: Float
        get() = px

    fun toPx(): Float = px
}
