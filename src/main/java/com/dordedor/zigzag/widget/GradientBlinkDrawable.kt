package com.dordedor.zigzag.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Background that fills its bounds with a horizontal gradient of [colors] (first color at the left
 * edge, last at the right). While started, the gradient sweeps across the bounds from left to right
 * once every [durationMs] and starts over, so the middle colors pass over the view like a blink of
 * light; stopped, it rests centred. For example, black, purple, black gives a purple band moving
 * over a black button.
 */
class GradientBlinkDrawable(
    private val durationMs: Int,
    private val colors: IntArray,
) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()

    /** Horizontal shift of the gradient as a fraction of the width: -1 (all left) to 1 (all right). */
    private var offsetFraction = 0f

    private val animator: ValueAnimator = ValueAnimator.ofFloat(-1f, 1f).apply {
        duration = durationMs.toLong()
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener {
            offsetFraction = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The shader spans exactly the bounds; the sweep only moves it through the local matrix.
        paint.shader = if (bounds.width() > 0 && colors.size >= 2) {
            LinearGradient(
                bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f,
                colors, null, Shader.TileMode.CLAMP,
            )
        } else {
            null
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val shader = paint.shader
        if (shader == null) {
            // One color (or none) has nothing to sweep: the bounds are filled flat.
            colors.firstOrNull()?.let {
                val alpha = paint.alpha
                paint.color = it
                paint.alpha = Color.alpha(it) * alpha / 255
                canvas.drawRect(bounds, paint)
                paint.alpha = alpha
            }
            return
        }
        shaderMatrix.setTranslate(bounds.width() * offsetFraction, 0f)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(bounds, paint)
    }

    override fun start() {
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
        offsetFraction = 0f
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
