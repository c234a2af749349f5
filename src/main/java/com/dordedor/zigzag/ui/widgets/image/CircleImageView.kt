/*
 * Clips an image to a circle centered in its bounds and draws a ring whose color follows the
 * pressed state. onSizeChanged builds the clip and ring paths, and applyAttributes sets the
 * colors, stroke width and paints. onDraw composites the image with the clip path in an offscreen
 * layer, then draws the ring on top. Pressed-state changes invalidate the view so the ring color
 * is refreshed.
 */
package com.dordedor.zigzag.ui.widgets.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordedor.zigzag.ui.R
import com.dordedor.zigzag.util.DpUtils

class CircleImageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var normalColor: Int = 0
    private var pressedColor: Int = 0

    private var clipPaint = Paint()
    private var strokePaint = Paint()

    private val clipPath = Path()
    private val strokePath = Path()
    /**
     * Default ring width of 1dp; an XML strokeWidth attribute replaces it.
     */
    private var strokeWidth = DpUtils.dpToPx(1).toFloat()

    init {
        applyAttributes(attrs)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun updatePaths(w: Int, h: Int) {
        // A zero size leaves the previous paths in place.
        if (w == 0 || h == 0) return

        clipPath.reset()
        val x = w.toFloat() / 2
        val y = h.toFloat() / 2
        val radius = minOf(w, h) / 2f
        clipPath.addCircle(x, y, radius, Path.Direction.CW)
        // On P and later, the path is the circle plus the full rectangle under EVEN_ODD, so it
        // covers only the area outside the circle. This matches the DST_OUT mode chosen in
        // applyAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipPath.fillType = Path.FillType.EVEN_ODD
            clipPath.addRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), Path.Direction.CW)
        }

        strokePath.reset()
        // The ring radius is inset by strokeWidth. For a 100 by 80 view with a 2px stroke, the
        // ring is centered at (50, 40) with radius 38.
        strokePath.addCircle(
            x,
            y,
            minOf(w, h) / 2f - strokeWidth,
            Path.Direction.CW
        )
    }

    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
            // Missing color attributes default to 0, a fully transparent ring.
            normalColor = typedArray.getColor(R.styleable.CircleImageView_normalColor, 0)
            pressedColor = typedArray.getColor(R.styleable.CircleImageView_pressedColor, 0)
            strokeWidth = typedArray.getDimension(R.styleable.CircleImageView_strokeWidth, strokeWidth)
            typedArray.recycle()
        }

        clipPaint.isAntiAlias = true
        clipPaint.style = Paint.Style.FILL_AND_STROKE
        clipPaint.color = Color.BLACK
        // Before P, DST_IN keeps only the image under the circle path; from P on, DST_OUT erases
        // the image under the region outside the circle.
        clipPaint.xfermode = PorterDuffXfermode(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) PorterDuff.Mode.DST_IN else PorterDuff.Mode.DST_OUT
        )

        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = normalColor
        strokePaint.strokeWidth = strokeWidth
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    /**
     * 이미지를 원형으로 자르고 테두리를 그림
     */
    override fun onDraw(canvas: Canvas) {
        // The layer isolates the image, so the xfermode removes only its pixels and not what the
        // parent drew beneath.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawPath(clipPath, clipPaint)
        canvas.restoreToCount(count)

        if (isPressed) {
            strokePaint.color = pressedColor
        } else {
            strokePaint.color = normalColor
        }
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePaths(w, h)
    }
}
