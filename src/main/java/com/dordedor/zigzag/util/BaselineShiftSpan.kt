/*
 * Moves scaled text vertically so its glyph center matches that of the unscaled size (textSize
 * divided by scale), offset by topMargin minus bottomMargin, in both measuring and drawing.
 */
package com.dordedor.zigzag.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val scale: Float = 1f,
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        applyBaselineShift(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyBaselineShift(textPaint)
    }

    private fun applyBaselineShift(tp: TextPaint) {
        val originalTextSize: Float = tp.textSize
        val baseSize = originalTextSize / scale
        val basePaint = TextPaint(tp).apply {
            textSize = baseSize
        }.fontMetrics
        val originalPaint = tp.fontMetrics

        val baseCenter = (basePaint.ascent + basePaint.descent) / 2
        val originalCenter = (originalPaint.ascent + originalPaint.descent) / 2

        // Centers are negative above the baseline: if they are -9 at 30px and -6 at the 20px base
        // size (scale 1.5), distance is 3, which moves the center to -6.
        val distance = (baseCenter - originalCenter + topMargin - bottomMargin).toInt()

        tp.baselineShift += distance
    }
}
