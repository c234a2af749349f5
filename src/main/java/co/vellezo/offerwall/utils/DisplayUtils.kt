/*
 * Converts dp and sp to pixels as floats by multiplying by the density or the scaled density and
 * adding 0.5; for example, 10dp at density 2 gives 20.5.
 */
package co.vellezo.offerwall.utils

import android.content.Context

class DisplayUtils {

    companion object {

        fun dpToPx(context: Context, dp: Float): Float {
            val density = context.resources.displayMetrics.density
            return (dp * density + 0.5f)
        }

        fun spToPx(context: Context, sp: Float): Float {
            val metrics = context.resources.displayMetrics
            return (sp * metrics.scaledDensity + 0.5f)
        }

    }

}
