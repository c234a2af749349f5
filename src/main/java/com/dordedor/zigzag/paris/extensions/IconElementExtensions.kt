/*
 * Applies an IconElement to an ImageView: its token icon becomes the drawable and its tint color
 * the tint, each with its own fallback.
 */
package com.dordedor.zigzag.paris.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.dordedor.zigzag.paris.element.IconElement

fun ImageView.setIconElement(
    iconFoundation: IconElement?,
    fallbackDrawable: Drawable? = null,
    @ColorInt fallbackTintColorInt: Int? = null,
) {
    setIconTokenFoundation(iconFoundation?.tokenIcon, fallbackDrawable)
    setTintColorSource(iconFoundation?.tintColor, fallbackTintColorInt)
}
