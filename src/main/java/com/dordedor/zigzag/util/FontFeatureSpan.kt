package com.dordedor.zigzag.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 여러 속성을 허용하지 않고 바로 Font Feature Settings에 설정할 string을 사용함
 */
open class FontFeatureSpan(private val features: String) : MetricAffectingSpan() {
    /**
     * Set when both drawing and measuring so measured widths match the drawn glyphs.
     */
    override fun updateDrawState(ds: TextPaint?) {
        ds?.fontFeatureSettings = features
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.fontFeatureSettings = features
    }
}
