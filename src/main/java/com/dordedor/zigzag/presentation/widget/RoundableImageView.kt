/*
 * Clips its image to a rounded rectangle inside its padding. The corner radius comes from a styled
 * attribute or from setRadius, and setRadiusPosition chooses which corners are rounded; both
 * rebuild the path for the current size, as onSizeChanged does. onDraw applies the clip only while
 * radius is nonzero, and it does so before the image is drawn.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordedor.zigzag.R

class RoundableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path: Path = Path()
    private lateinit var radii: List<Float>
    private var radius: Int = 0

    init {
        init(attrs)
    }

    private fun updatePath(width: Int, height: Int) {
        // Before the first layout the size is zero, so the path is left alone until onSizeChanged
        // supplies a real size.
        if (width == 0 || height == 0) return
        path.reset()

        val widthWithoutPadding = width - paddingRight - paddingLeft
        val heightWithoutPadding = height - paddingBottom - paddingTop
        path.addRoundRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (paddingLeft + widthWithoutPadding).toFloat(),
            (paddingTop + heightWithoutPadding).toFloat(),
            radii.toFloatArray(),
            Path.Direction.CW
        )

        invalidate()
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundableImageView)
        radius = typedArray.getDimensionPixelSize(0, radius)

        // Eight values, an x and a y radius for each corner, in the order Path.addRoundRect
        // expects: top-left, top-right, bottom-right, bottom-left.
        radii = listOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        typedArray.recycle()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius != 0) {
            // Clipping before super.onDraw keeps the image inside the rounded path.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePath(w, h)
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        updatePath(width, height)
    }

    fun setRadiusPosition(
        topLeft: Boolean,
        topRight: Boolean,
        bottomRight: Boolean,
        bottomLeft: Boolean
    ) {
        // Built from the radius current at this call, so when both change, setRadius must come
        // first; for example, radius 12 with only the top corners set gives 12, 12, 12, 12, 0, 0,
        // 0, 0.
        radii = listOf(
            if (topLeft) radius.toFloat() else 0f,
            if (topLeft) radius.toFloat() else 0f,
            if (topRight) radius.toFloat() else 0f,
            if (topRight) radius.toFloat() else 0f,
            if (bottomRight) radius.toFloat() else 0f,
            if (bottomRight) radius.toFloat() else 0f,
            if (bottomLeft) radius.toFloat() else 0f,
            if (bottomLeft) radius.toFloat() else 0f
        )
        updatePath(width, height)
    }
}
