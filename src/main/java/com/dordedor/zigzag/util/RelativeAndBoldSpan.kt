/*
 * Scales text by a relative size and sets a bold form of the given typeface.
 */
package com.dordedor.zigzag.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.RelativeSizeSpan

class RelativeAndBoldSpan(relativeSize: Float, typeface: Typeface?) : RelativeSizeSpan(relativeSize) {
    /**
     * Built once on first use; a null typeface yields the bold variant of the default family.
     */
    private val boldTypeface by lazy { Typeface.create(typeface, Typeface.BOLD) }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.typeface = boldTypeface
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.typeface = boldTypeface
    }
}
