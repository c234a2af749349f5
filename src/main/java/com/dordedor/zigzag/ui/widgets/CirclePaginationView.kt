/*
 * Draws a centered row of round dots, one per page, with the dot at the current position in the
 * active color and the rest in the inactive color. Colors, background and dot spacing come from
 * styled attributes with resource defaults, read once at construction. Setting totalCount or
 * currentPosition stores the value and invalidates, so onDraw repaints from these two fields.
 * Nothing is drawn until totalCount is set. onMeasure sizes the view to one dot high plus padding
 * and a small extra margin.
 */
package com.dordedor.zigzag.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dordedor.zigzag.ui.R
import com.dordedor.zigzag.util.DpUtils
import kotlin.math.min
import com.pelribex.design.R as DesignR

class CirclePaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These paint colors are defaults only; init overwrites them with the styled attribute values
     * when those are present.
     */
    private val inactivePaint = Paint().apply {
        color = context.getColor(R.color.circle_pagination_inactive)
    }

    private val activePaint = Paint().apply {
        color = context.getColor(R.color.circle_pagination_active)
    }

    private var spacing: Float = resources.getDimensionPixelSize(DesignR.dimen.circle_pagination_spacing).toFloat()

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CirclePagination,
            defStyleAttr,
            0
        )
        setBackgroundColor(a.getColor(
            R.styleable.CirclePagination_background,
            context.getColor(DesignR.color.circle_pagination_background)
        ))
        inactivePaint.color = a.getColor(
            R.styleable.CirclePagination_inactiveColor,
            context.getColor(R.color.circle_pagination_inactive)
        )
        activePaint.color = a.getColor(
            R.styleable.CirclePagination_activeColor,
            context.getColor(R.color.circle_pagination_active)
        )
        spacing = a.getDimension(
            R.styleable.CirclePagination_spacing,
            a.resources.getDimensionPixelSize(DesignR.dimen.circle_pagination_spacing).toFloat()
        )
        a.recycle()
        setClipChildren(false)
    }

    /**
     * NO_COUNT (-1) stops drawing entirely; zero also draws nothing, because the loop range is
     * empty.
     */
    var totalCount: Int = NO_COUNT
        set(value) {
            field = value
            invalidate()
        }

    var currentPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (totalCount == NO_COUNT) return
        // Row width is all the dots plus the gaps between them; with dotSize 6, spacing 8 and 3
        // dots it is 6*3 + 8*2 = 34.
        val totalWidth = (dotSize * totalCount) + spacing * (totalCount - 1)
        for (i in 0 until totalCount) {
            // Each dot's x is the offset that centers the row plus i steps of spacing + dotSize;
            // in a 100 px wide view with the numbers above, dot 1 is at 33 + 14 = 47.
            val left = (measuredWidth - totalWidth) / 2 + (i * (spacing + dotSize))
            val top: Float = measuredHeight.toFloat() / 2 + (paddingTop - paddingBottom) / 2

            // The modulo lets currentPosition run past the page count: position 4 with 3 dots
            // marks dot 1. A negative position gives a negative remainder, so no dot is marked.
            val paint = if (currentPosition % totalCount == i) activePaint else inactivePaint
            canvas.drawCircle(left, top, dotRadius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val wMode = MeasureSpec.getMode(heightMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        // The height is picked by the mode read from heightMeasureSpec: the full size when exact,
        // one dot capped by the size when at most, and one dot otherwise.
        val desiredHeight = when (wMode) {
            MeasureSpec.EXACTLY -> hSize
            MeasureSpec.AT_MOST -> min(hSize, dotSize)
            else -> dotSize
        }

        // Padding and extraHeight are added on top, then clamped to what the specs allow.
        setMeasuredDimension(
            View.resolveSize(wSize + paddingStart + paddingEnd, widthMeasureSpec),
            View.resolveSize(desiredHeight + paddingTop + paddingBottom + extraHeight, heightMeasureSpec)
        )
    }

    companion object {
        private const val NO_COUNT = -1
        private val dotRadius = DpUtils.dpToPx(3)
        private val dotSize = dotRadius * 2
        private val extraHeight = DpUtils.dpToPx(2)
    }
}
