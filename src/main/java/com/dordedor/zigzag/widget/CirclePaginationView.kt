/*
 * Draws a horizontally centred row of dots, one per page, with the dot for currentPosition in the
 * selected paint. Setting currentPosition or totalCount redraws the view. Nothing is drawn while
 * totalCount is -1. The background and both dot colours come from CirclePagination attributes,
 * falling back to colour resources. Measuring asks for a dot's height plus padding and
 * extraHeight.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.dpToPx
import kotlin.math.min

class CirclePaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val dotRadius = 3.dpToPx()
        private val dotSpacing = 4.dpToPx()
        private val dotDiameter = dotRadius * 2
        private val extraHeight = 2.dpToPx() // 뷰 상하에 여유를 두기 위함

    }

    private val unselectedPaint = Paint().apply { color = context.getColor(R.color.circle_pagination_unselected_color) }
    private val selectedPaint = Paint().apply { color = context.getColor(R.color.circle_pagination_selected_color) }

    var currentPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * -1 means no count has been set yet; onDraw skips drawing until it is.
     */
    var totalCount: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    init {
        // The colour defaults match the paints above.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CirclePagination, defStyleAttr, 0).apply {
            setBackgroundColor(getColor(R.styleable.CirclePagination_background, context.getColor(R.color.surface)))
            unselectedPaint.color = getColor(R.styleable.CirclePagination_inactiveColor, context.getColor(R.color.circle_pagination_unselected_color))
            selectedPaint.color = getColor(R.styleable.CirclePagination_activeColor, context.getColor(R.color.circle_pagination_selected_color))
        }
        // The typed array is recycled only after every attribute has been read from it.
        styledAttributes.recycle()

        clipChildren = false
    }

    override fun onDraw(canvas: Canvas) {
        // Guards the initial -1, so the row appears only after totalCount is set.
        if (totalCount == -1) return

        val dotCenterY = (paddingTop - paddingBottom) / 2 + (measuredHeight / 2f) // Vertical Align Center

        // Row width in px: 3 dots of 6dp with 4dp gaps give 3*6 + 2*4 = 26dp, and offsetX centres
        // that span in the measured width.
        val totalWidth = (totalCount * dotDiameter) + (totalCount - 1) * dotSpacing
        val offsetX = (measuredWidth - totalWidth) / 2

        for (i in 0 until totalCount) {
            val paint = when {
                // Position is taken modulo the count, so with 3 dots position 5 selects dot 2.
                currentPosition % totalCount == i -> selectedPaint
                else -> unselectedPaint
            }

            // Consecutive dots are dotDiameter + dotSpacing apart; the first centre is one radius in.
            val dotCenterX = offsetX + dotRadius + i * (dotDiameter + dotSpacing)
            canvas.drawCircle(dotCenterX.toFloat(), dotCenterY, dotRadius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        height = when (widthMode) {
            // The height is picked by the height spec's mode: under AT_MOST it is the spec size
            // capped at one dot diameter, and under UNSPECIFIED it is one diameter.
            MeasureSpec.AT_MOST -> min(height, dotDiameter)
            MeasureSpec.EXACTLY -> height
            else -> dotDiameter
        }

        // resolveSize fits each wanted size, padding included, to its spec: EXACTLY returns the
        // spec size, and AT_MOST returns the smaller of the two.
        setMeasuredDimension(
            View.resolveSize(paddingStart + widthSize + paddingEnd, widthMeasureSpec),
            View.resolveSize(paddingTop + height + paddingBottom + extraHeight, heightMeasureSpec)
        )
    }
}
