/*
 * An outline provider that gives a view a rounded rectangle matching its current size, with a
 * fixed corner radius in pixels.
 */
package co.vellezo.offerwall.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundCornerOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }

}
