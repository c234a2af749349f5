package ui.shape2

import androidx.compose.runtime.Immutable

/**
 * Aspect ratio held as a single float value.
 *
 * @property value The aspect ratio value; [Unspecified] uses -1
 */
@Immutable
data class AspectRatio(
    val value: Float,
) {
    companion object {
        /**
         * -1 is not a real ratio, so it marks that none is set.
         */
        val Unspecified = AspectRatio(-1f)
    }
}
