/*
 * A character span that, on every draw, overwrites the paint's alpha and baseline shift with its
 * two mutable fields, truncating the shift to whole pixels.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class BadgeTextStyle(
    var baselineShift: Float = 0f,
    var alpha: Int = 0,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        tp ?: return
        tp.alpha = alpha
        tp.baselineShift = baselineShift.toInt()
    }
}
