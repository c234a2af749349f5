/*
 * Image view that draws its picture clipped to a centered circle and draws a ring over the edge
 * whose color follows the pressed state. The image is drawn into an offscreen layer and then
 * masked by a circle path through a PorterDuff mode. The layer is restored before the ring is
 * drawn, so the ring is never masked. Both paths are rebuilt on each size change, and
 * pressed-state changes force a redraw so the ring color updates.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.dpToPxFloat
import kotlin.math.min

@Suppress("MemberVisibilityCanBePrivate")
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Ring colors read from attributes. Each defaults to 0, which is transparent, when unset.
     */
    private var normalColor: Int = 0
    private var pressedColor: Int = 0
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val clipPath = Path()
    /**
     * This starts at 1dp and is replaced by the strokeWidth attribute when it is present.
     */
    private var strokeWidth: Float = 1f.dpToPxFloat()
    private val strokePath = Path()

    init {
        init(attrs)
    }

    private fun updatePaths(width: Int, height: Int) {
        // With a zero size there is no circle to build, so the previous paths stay as they were.
        if (width == 0 || height == 0) {
            return
        }

        clipPath.run {
            reset()
            // The radius is half the shorter side: a 100x80 view gets a circle of radius 40 at
            // (50, 40).
            addCircle(width / 2f, height / 2f, min(width, height) / 2f, Path.Direction.CW)
            // From Android P on, the rectangle is added under even-odd fill, so the filled area is
            // everything outside the circle. DST_OUT then erases exactly that area.
            if (SDK_INT >= Build.VERSION_CODES.P) {
                fillType = Path.FillType.EVEN_ODD
                addRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
            }
        }

        strokePath.run {
            reset()
            // The ring radius is pulled in by strokeWidth. With radius 40 and a stroke width of 2,
            // the ring is centered at 38 and covers 37 to 39, inside the view bounds.
            addCircle(
                width / 2f, height / 2f, min(width, height) / 2f - strokeWidth, Path.Direction.CW
            )
        }
    }

    /**
     * Without this redraw, onDraw would not run again when the pressed state changes, and the ring
     * would keep its old color.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        invalidate()
    }

    fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
            normalColor = a.getColor(R.styleable.CircleImageView_normalColor, 0)
            pressedColor = a.getColor(R.styleable.CircleImageView_pressedColor, 0)
            strokeWidth = a.getDimension(R.styleable.CircleImageView_strokeWidth, strokeWidth)
            a.recycle()
        }

        fillPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = Color.BLACK
            // Below P the mask is the bare circle under DST_IN, which keeps the layer only where
            // the circle is drawn. This must match the path shape built in updatePaths for the
            // same SDK level.
            xfermode = PorterDuffXfermode(
                if (SDK_INT < Build.VERSION_CODES.P) {
                    PorterDuff.Mode.DST_IN
                } else {
                    PorterDuff.Mode.DST_OUT
                }
            )
        }
        strokePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = normalColor
            strokeWidth = this@CircleImageView.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The image and the mask share this layer, so the mask affects only the image and not what
        // lies behind the view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        super.onDraw(canvas)
        canvas.drawPath(clipPath, fillPaint)

        canvas.restoreToCount(layer)

        // The color is chosen on every draw, which makes the value set in init only a starting
        // value.
        strokePaint.color = if (isPressed) pressedColor else normalColor
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        updatePaths(width, height)
    }
}
