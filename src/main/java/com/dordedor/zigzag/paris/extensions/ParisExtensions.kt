/*
 * Builds a GradientDrawable from a stroke description and an optional fill color, and sets it as
 * the view's background.
 */
package com.dordedor.zigzag.paris.extensions

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.util.ColorUtils
import com.pelribex.design.extensions.dpToPxFloat

fun View.setStrokeFoundation(colorFoundation: ColorFoundation?, stroke: StrokeFoundation) {
    // If parsing throws or returns null, no stroke is drawn.
    val strokeColor = runCatching { ColorUtils.parseColorOrNull(stroke.color.normal) }.getOrNull()
    val strokeWidth = stroke.width.coerceAtLeast(0f)
    val cornerRadius = stroke.radius.dpToPxFloat()

    GradientDrawable().apply {
        strokeColor?.let {
            // The width is scaled by system density and truncated, e.g. 1.5 at density 2.0 gives 3
            // px.
            setStroke((strokeWidth * Resources.getSystem().displayMetrics.density).toInt(), it)
        }
        setCornerRadius(cornerRadius)
        // Without a fill color the shape is transparent, so only the stroke shows.
        setColor(colorFoundation?.parseColorCompat() ?: Color.TRANSPARENT)
    }.also { drawable ->
        background = drawable
    }
}
