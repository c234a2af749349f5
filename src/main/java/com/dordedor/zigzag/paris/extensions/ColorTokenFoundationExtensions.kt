/*
 * Sets an ImageView's tint from a color token, falling back to a given color int, and clears the
 * tint when neither is supplied.
 */
package com.dordedor.zigzag.paris.extensions

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.dordedor.zigzag.paris.foundation.ColorTokenFoundation
import com.dordedor.zigzag.paris.mapper.toColorInt

fun ImageView.setTintColorTokenFoundation(
    foundation: ColorTokenFoundation?,
    @ColorInt defaultColor: Int? = null
) {
    if (foundation == null && defaultColor == null) {
        imageTintList = null
        return
    }

    // If the token maps to no color, defaultColor is used instead.
    @ColorInt val colorInt = foundation?.toColorInt(context) ?: defaultColor
    imageTintList = colorInt?.let { ColorStateList.valueOf(it) }
}
