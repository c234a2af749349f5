/*
 * Draws text with an outline around the glyphs. The constructor reads a stroke color and a dp
 * width from styled attributes or defaults, then converts that width once to whole pixels.
 * Whenever the width is above zero, onDraw paints the text twice: the outline first, then the
 * normal fill on top.
 */
package com.pelribex.design.z_components.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.pelribex.design.DesignResources

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor: Int
    private var strokeWidth: Float

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * Without attributes the outline takes the current text color and zero width, so onDraw takes
     * the plain drawing path.
     */
    init {
        val attributes = attrs?.let {
            context.obtainStyledAttributes(it, DesignResources.ChipAttrs.StrokeTextView)
        }
        when (attributes){
            null -> {
                strokeColor = currentTextColor
                strokeWidth = 0f
            }
            else -> {
                strokeColor = attributes.getColor(
                    DesignResources.ChipAttrs.StrokeTextView_strokeColor,
                    currentTextColor
                )
                strokeWidth = attributes.getFloat(DesignResources.ChipAttrs.StrokeTextView_strokeWidth, 0f)
                attributes.recycle()
            }
        }
        // Converts with system display metrics and truncates; for example, 2 dp at density 2.625
        // gives 5.25, stored as 5 px.
        strokeWidth = dpToPx(strokeWidth).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            val current = currentTextColor
            paint.style = Paint.Style.STROKE
            // A stroke is centred on the glyph outline and the later fill covers its inner half,
            // so doubling leaves strokeWidth visible outside the glyphs.
            paint.strokeWidth = strokeWidth * 2
            setTextColor(strokeColor)
            super.onDraw(canvas)

            setTextColor(current)
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth.toFloat()
    }

    companion object {
        private const val UNSET = 0
    }
}
