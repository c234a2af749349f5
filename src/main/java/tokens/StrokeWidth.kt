package tokens

import android.content.res.Resources

/**
 * The design system's stroke width tokens, in dp; the pixel values use the system display
 * density.
 */
enum class StrokeWidth(val dp: Float) {
    DEFAULT(1f),
    ;

    val value: Float
        get() = dp * Resources.getSystem().displayMetrics.density

    val dimension: Float
        get() = value
}
