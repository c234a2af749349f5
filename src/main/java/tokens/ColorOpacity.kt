package tokens

import kotlin.math.roundToInt

/**
 * An opacity token: [opacity] runs from 0 (transparent) to 1 (opaque); [value] is the same as an
 * alpha from 0 to 255, e.g. 0.5 gives 128.
 */
class ColorOpacity(val opacity: Float) {

    val value: Int
        get() = (opacity * 255).roundToInt()

    fun alpha(): Int = value

    companion object {
        val DEFAULT = ColorOpacity(1f)
        val TRANSPARENT = ColorOpacity(0f)
        val OPAQUE = ColorOpacity(1f)

        /**
         * The opacity of a badge's background. No lighter badge value is given anywhere, so it is
         * the default (opaque) one.
         */
        @JvmField
        val BADGE_BACKGROUND = ColorOpacity(1f)
    }
}
