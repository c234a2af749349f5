/*
 * Draws an image span centred vertically on the text line, with margin pixels of space on each
 * side of the drawable's width.
 */
package com.dordedor.zigzag.presentation.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class MarginImageSpan(drawable: Drawable, val margin: Int = 0) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        val fm = paint.getFontMetricsInt()
        // Baseline y plus descent minus half the font height is the text's centre; subtracting
        // half the drawable height centres the image there.
        val transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2
        canvas.translate(x + margin, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fmi != null) {
            val fmPaint = paint.getFontMetricsInt()
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // The line metrics span the drawable's height around the text centre, so a tall image
            // grows the line evenly above and below.
            fmi.ascent = centerY - drHeight / 2
            fmi.top = fmi.ascent
            fmi.descent = centerY + drHeight / 2
            fmi.bottom = fmi.descent
        }

        return rect.right + margin + margin
    }
}
