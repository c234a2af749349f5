/*
 * Converts dp to whole pixels by truncating; for example, 3dp at density 1.5 gives 4.
 */
package co.vellezo.offerwall.utils

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    val scale = this.resources.displayMetrics.density
    return (scale * dp).toInt()
}
