/*
 * Provides the data-binding adapter for ctaBackgroundColor on PDPBottomCtaGroupView. It applies
 * the Paris background from the foundation and then sets a foreground ripple that contrasts with
 * that color.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.binding.setParisBackground
import com.pelribex.design.z_components.button.normal.ZButton

@BindingAdapter("ctaBackgroundColor")
fun applyCtaBackgroundColor(view: PDPBottomCtaGroupView, foundation: ColorFoundation?) {
    setParisBackground(view, foundation)
    // The darkening ripple is used only when the foundation parses to a color that ZButton judges
    // bright. A null foundation or a failed parse gives the lightening ripple.
    val rippleResId =
        if (foundation?.parseColorCompat()?.let { ZButton.isBrightColor(it) } == true) {
            R.drawable.ripple_z_button_darken
        } else {
            R.drawable.ripple_z_button_lighten
        }
    view.foreground = ContextCompat.getDrawable(view.context, rippleResId)
}
