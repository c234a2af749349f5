/*
 * Rounds a view's corners by clipping the view to a rounded outline whose radius is given in dp.
 */
package co.vellezo.offerwall.utils

import android.view.View

fun View.setRoundedOutline(radiusDp: Int) {
    val radiusPx = context.dpToPx(radiusDp)
    clipToOutline = true
    outlineProvider = RoundCornerOutlineProvider(radiusPx.toFloat())
}
