/*
 * Clips an ImageView's picture to a circle and paints a ring around it. onSizeChanged and both
 * stroke-width setters rebuild two paths. One is a mask covering the view outside the inner
 * circle; the other is a ring between the outer and inner circles. onDraw draws the image into an
 * offscreen layer, erases the mask area with DST_OUT, then paints the ring path with XOR. The
 * stroke width lives in strokePaint and fixes the inner radius both paths use, so changing it
 * requires the paths to be rebuilt.
 */
package com.pelribex.design.ks_components.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.pelribex.design.R
import kotlin.math.min

/**
 * 원형 이미지 뷰
 *
 *
 * Properties
 * - stroke: 테두리
 *      - width
 *      - color
 * - background: 배경
 */
open class KSCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ksCircleImageViewStyle
) : AppCompatImageView(context, attrs, defStyleAttr) {
    // 현재의 View 를 일부 지워 버릴 때 사용하는 Paint 이다.
    private val maskPaint: Paint = Paint()
    private val maskPath = Path()

    private val strokePaint: Paint = Paint()
    private val strokePath = Path()

    private var animationListener: Animation.AnimationListener? = null

    init {
        // DST_OUT removes layer pixels wherever the mask path is filled, according to the paint's
        // alpha. This is what clears the area outside the circle.
        maskPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        strokePaint.run {
            style = Paint.Style.FILL
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ksCircleImageView,
            defStyleAttr,
            R.style.KSCircleImageViewDefault
        )

        // A missing attribute gives a null drawable, leaving the view with no background.
        background = typedArray.getDrawable(R.styleable.ksCircleImageView_background)
        // setStrokeWidth calls updatePaths, which returns at once here because the view has no
        // size yet. The real paths are built in onSizeChanged.
        setStrokeWidth(typedArray.getDimension(R.styleable.ksCircleImageView_strokeWidth, 0F))
        setStrokeColor(typedArray.getColor(R.styleable.ksCircleImageView_strokeColor, Color.TRANSPARENT))

        typedArray.recycle()
    }

    /**
     * For a 100x80 view with no padding and a 4px stroke, the outer radius is min(50, 40) = 40 and
     * the inner radius is 36.
     */
    private fun getInnerRadius(width: Int, height: Int) =
        getOuterRadius(width, height) - strokePaint.strokeWidth

    /**
     * Takes half of the shorter padded side so the circle fits. The paths are still centred on the
     * full view, not on the padded box.
     */
    private fun getOuterRadius(width: Int, height: Int) =
        min(
            (width - this.paddingStart - this.paddingEnd) / 2F,
            (height - this.paddingTop - this.paddingBottom) / 2F
        )

    private fun updatePaths(w: Int, h: Int) {
        // 길이가 0이면 무시한다.
        if (w == 0 || h == 0) {
            return
        }
        val width = w.toFloat()
        val height = h.toFloat()
        val halfWidth = width / 2
        val halfHeight = height / 2
        // Under EVEN_ODD, points inside both the circle and the rectangle are covered twice and
        // stay unfilled. Only the part of the view outside the inner circle is masked.
        maskPath.apply {
            reset()
            // 지울 잉여 부분만 지정한다.
            addCircle(
                halfWidth, halfHeight, getInnerRadius(w, h),
                Path.Direction.CW
            )
            // 원 바깥쪽에서 뷰 크기만큼만 지운다.
            fillType = Path.FillType.EVEN_ODD
            addRect(RectF(0f, 0f, width, height), Path.Direction.CW)
        }
        // The inner circle cancels the outer one under EVEN_ODD, leaving a ring exactly
        // strokeWidth wide. With a width of 0 the circles coincide and the ring is empty.
        strokePath.apply {
            reset()
            // 바깥 원과 안쪽 원 사이를 테두리로 지정한다.
            addCircle(
                halfWidth, halfHeight,
                getOuterRadius(w, h), Path.Direction.CW
            )
            fillType = Path.FillType.EVEN_ODD
            addCircle(
                halfWidth, halfHeight,
                getInnerRadius(w, h), Path.Direction.CW
            )
        }

        // 그렸으니 화면을 갱신한다.
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // 그렸으니 화면을 갱신한다.
        invalidate()
    }

    /**
     * Forwards view-animation callbacks to the single listener given to setAnimationListener,
     * passing the currently attached animation.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.run {
            // The offscreen layer limits DST_OUT and XOR to this view's own pixels, so they do not
            // erase what the parent drew underneath. restoreToCount composites the layer back.
            val index = saveLayer(
                0F, 0F,
                this@KSCircleImageView.width.toFloat(),
                this@KSCircleImageView.height.toFloat(),
                null
            )
            // Order matters: the image first, then the mask erases outside the circle, then the
            // ring is painted over the result.
            super.onDraw(canvas)
            drawPath(maskPath, maskPaint)
            drawPath(strokePath, strokePaint)
            restoreToCount(index)
        }
    }

    /**
     * The paths depend on the view size, so they are rebuilt on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePaths(w, h)
    }

    /**
     * 애니메이션 진행과 관련된 리스너의 정의
     *
     * @param animationListener [Animation.AnimationListener]
     */
    fun setAnimationListener(animationListener: Animation.AnimationListener?) {
        this.animationListener = animationListener
    }

    /**
     * 테두리의 색을 지정한다.
     *
     * @param color [ColorInt]
     */
    open fun setStrokeColor(@ColorInt color: Int) {
        // A color change leaves the paths valid, so only a redraw is needed.
        strokePaint.color = color
        invalidate()
    }

    /**
     * 테두리의 색을 지정한다.
     *
     * @param colorRes [ColorRes]
     */
    open fun setStrokeColorResource(@ColorRes colorRes: Int) {
        strokePaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /**
     * 테두리의 두께를 지정한다.
     *
     * @param width [Dimension]
     */
    open fun setStrokeWidth(@Dimension width: Float?) {
        strokePaint.apply {
            // A null width means no stroke. The paths are rebuilt because the inner radius depends
            // on the width.
            strokeWidth = width ?: 0F
        }
        updatePaths(getWidth(), getHeight())
        invalidate()
    }

    /**
     * 테두리의 두께를 지정한다.
     *
     * @param widthRes [DimenRes]
     */
    open fun setStrokeWidth(@DimenRes widthRes: Int) {
        strokePaint.apply {
            // getDimension gives unrounded pixels, unlike the pixel-size call used by the badge.
            strokeWidth = resources.getDimension(widthRes)
        }
        updatePaths(getWidth(), getHeight())
        invalidate()
    }
}
