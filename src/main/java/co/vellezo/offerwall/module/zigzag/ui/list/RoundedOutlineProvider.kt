/*
 * Gives a view a rounded-rectangle outline covering its current width and height, with the corner
 * radius given in dp and converted to pixels through the view's context.
 */
package co.vellezo.offerwall.module.zigzag.ui.list

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import co.vellezo.offerwall.utils.dpToPx

class RoundedOutlineProvider(private val cornerRadiusDp: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val context: Context = view.context

        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            context.dpToPx(cornerRadiusDp).toFloat()
        )
    }
}
