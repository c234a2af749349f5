/*
 * Clips a RecyclerView's drawing to a rounded rectangle inset by its padding. The radius comes
 * from XML and is expanded into eight per-corner values, which setRadiusPosition can zero out per
 * corner. updateClipPath rebuilds the path whenever the size, radius or corners change, and onDraw
 * applies it before the list draws.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R

class RoundableRecyclerView : RecyclerView {
    private val path = Path()

    private var radius = 0
    private lateinit var radii: List<Float>

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.RoundableRecyclerView).apply {
            // Reads the first attribute of the styleable and keeps 0 when it is absent. The eight
            // radii entries are x,y pairs for the four corners, all equal at this point.
            radius = getDimensionPixelSize(0, radius)
            radii = listOf(radius, radius, radius, radius, radius, radius, radius, radius).map { it.toFloat() }
            recycle()
        }
    }

    private fun updateClipPath(w: Int, h: Int) {
        // Before layout, width and height are 0, so an early setRadius call only stores the value.
        // The path is built later, when onSizeChanged runs.
        if (w == 0 || h == 0) return
        path.reset()
        // For example, w 300 with 10px left and right padding gives a width of 280 and a rect from
        // 10 to 290.
        val width = w - paddingRight - paddingLeft
        val height = h - paddingBottom - paddingTop
        path.addRoundRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (paddingLeft + width).toFloat(),
            (paddingTop + height).toFloat(),
            radii.toFloatArray(),
            Path.Direction.CW
        )
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of 0 draws with no clip at all.
        if (radius != 0) {
            canvas?.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateClipPath(w, h)
    }


    fun setRadius(radius: Int) {
        this.radius = radius
        updateClipPath(width, height)
    }

    /**
     * 좌우랑 상하 따로 설정할 때 사용.
     * 뒤에 붙은 TopLeft하면 좌측 상단, RightBottom 하면 우측 하단
     */
    fun setRadiusPosition(
        topLeft: Boolean,
        topRight: Boolean,
        rightBottom: Boolean,
        bottomLeft: Boolean
    ) {
        // The order follows addRoundRect: top-left, top-right, bottom-right, bottom-left, each as
        // an x,y pair. It uses the radius current at call time, so radius 16 with only the top
        // corners gives 16,16,16,16,0,0,0,0.
        radii = listOf(
            if (topLeft) radius.toFloat() else 0F,
            if (topLeft) radius.toFloat() else 0F,
            if (topRight) radius.toFloat() else 0F,
            if (topRight) radius.toFloat() else 0F,
            if (rightBottom) radius.toFloat() else 0F,
            if (rightBottom) radius.toFloat() else 0F,
            if (bottomLeft) radius.toFloat() else 0F,
            if (bottomLeft) radius.toFloat() else 0F,
        )
        updateClipPath(width, height)
    }
}
