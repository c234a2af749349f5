/*
 * Clips the view's content to a RoundedOutlineProvider outline using the given radius.
 */
package co.vellezo.offerwall.utils

import android.view.View

fun View.setRoundedCorners(radius: Float) {
    clipToOutline = true
    outlineProvider = RoundedOutlineProvider(radius)
}
