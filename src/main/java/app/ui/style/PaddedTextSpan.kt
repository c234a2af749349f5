/*
 * Replaces the spanned text with the same text shifted right by padding, reserving padding on both
 * sides of its measured width.
 */
package app.ui.style

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class PaddedTextSpan(
    private val padding: Int
) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // e.g. text measuring 40.4px with padding 6 gives 40 + 12 = 52.
        return Math.round(paint.measureText(text, start, end)) + padding * 2
    }
}
