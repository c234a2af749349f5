/*
 * TypefaceSpan that lets the superclass apply its family, then overwrites the paint's typeface
 * with the given one for both drawing and measuring.
 */
package com.dordedor.zigzag.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan constructor(
    private val typeface: Typeface?,
    family: String? = ""
) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the custom typeface set next replaces whatever the family set.
        super.updateDrawState(ds)
        ds.typeface = typeface
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.typeface = typeface
    }
}
