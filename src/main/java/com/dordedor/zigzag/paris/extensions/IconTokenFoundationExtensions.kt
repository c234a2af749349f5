/*
 * Shows a token icon's drawable in an ImageView. It falls back to fallbackDrawable when there is
 * no token or the token maps to no drawable.
 */
package com.dordedor.zigzag.paris.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.dordedor.zigzag.paris.foundation.IconTokenFoundation
import com.dordedor.zigzag.paris.mapper.toDrawable

fun ImageView.setIconTokenFoundation(
    foundation: IconTokenFoundation?,
    fallbackDrawable: Drawable? = null,
) {
    if (foundation == null) {
        setImageDrawable(fallbackDrawable)
    } else {
        setImageDrawable(foundation.toDrawable(context) ?: fallbackDrawable)
    }
}
