/*
 * Scales text by proportion through RelativeSizeSpan, then sets the given typeface on the paint,
 * so size and face change together in drawing and measuring.
 */
package com.dordedor.zigzag.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.RelativeSizeSpan

class RelativeAndTypefaceSpan constructor(
    proportion: Float,
    private val typeface: Typeface?
) : RelativeSizeSpan(proportion) {

    /**
     * Exposes the typeface passed in, which may be null.
     */
    val styledTypeface: Typeface?
        get() = typeface

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.typeface = typeface
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.typeface = typeface
    }
}
