/*
 * Shows text rotated a quarter turn counterclockwise, reading from bottom to top.
 */
package com.dordedor.zigzag.ui.widgets.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyle) {
    override fun onDraw(canvas: Canvas) {
        paint.apply {
            color = currentTextColor
            drawableState = getDrawableState()
        }

        canvas.save()
        // Moving the origin to the bottom edge and rotating -90 degrees makes the layout run
        // upward; padding is then applied in the rotated frame.
        canvas.translate(0F, height.toFloat())
        canvas.rotate(-90F)
        canvas.translate(compoundPaddingLeft.toFloat(), compoundPaddingTop.toFloat())

        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the specs swapped, then swaps the result, so the text is laid out along
        // the view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
