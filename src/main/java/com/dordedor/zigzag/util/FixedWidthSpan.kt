/*
 * Reserves blank space of a fixed width inside styled text: getSize reports the constructor width
 * for whatever range the span covers, and draw paints nothing.
 */
package com.dordedor.zigzag.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class FixedWidthSpan(private val width: Int) : ReplacementSpan() {

    // Draws nothing; the span only reserves a fixed horizontal width.
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // The font metrics in fm are not modified here, only the width is reported.
        return width
    }
}
