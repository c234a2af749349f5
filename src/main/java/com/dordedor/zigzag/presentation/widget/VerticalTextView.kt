/*
 * Draws its text rotated a quarter turn counter-clockwise, reading bottom to top. Measuring swaps
 * the specs and the results, and drawing moves the canvas origin to the bottom-left before
 * rotating.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val paint = paint
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // Moving to the bottom edge before rotating by −90° makes the text's x axis run upward
        // inside the view.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        canvas.translate(compoundPaddingLeft.toFloat(), compoundPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures as horizontal text using swapped specs, then swaps the result, so text
        // measuring 200×40 ends up 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
