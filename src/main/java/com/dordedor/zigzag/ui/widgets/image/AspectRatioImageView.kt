/*
 * Image view whose measured height is derived from its measured width multiplied by a ratio,
 * replacing the height chosen by the superclass.
 */
package com.dordedor.zigzag.ui.widgets.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float? = null
        set(value) {
            // Assigning an equal value skips the relayout and redraw.
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ratio = aspectRatio ?: defaultRatio
        // A null ratio falls back to 1.2, so a width of 300 gives a height of 360; a ratio of zero
        // or below gives a 300 by 300 square.
        val height = if (ratio > 0) (measuredWidth * ratio).toInt() else measuredWidth
        setMeasuredDimension(measuredWidth, height)
    }

    fun setRatio(ratio: Float?) {
        aspectRatio = ratio
    }

    companion object {

        const val defaultRatio = 1.2f
    }
}
