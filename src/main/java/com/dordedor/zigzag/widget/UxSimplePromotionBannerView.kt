/*
 * Shows a promotion banner. setItem binds the icon and title, then applyKeyColor tints the right
 * icon and the two paints that onDraw uses for a faint rounded fill and outline beneath the
 * children. The child views are looked up in onFinishInflate, so the view must be inflated from a
 * layout with those ids before setItem runs.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.model.ProductCarouselModels
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.presentation.util.setUxText
import com.dordedor.zigzag.util.parseColorOrNull

class UxSimplePromotionBannerView : ConstraintLayout {
    companion object

    private lateinit var iconView: ImageView

    private lateinit var titleView: TextView

    private lateinit var rightIconView: ImageView

    private val fillPaint = Paint()

    private val strokePaint = Paint().apply {
        strokeWidth = context.resources.getDimension(R.dimen.stroke_1)
        style = Paint.Style.STROKE
    }

    private val cornerRadius = context.resources.getDimension(R.dimen.corner_radius_6)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Besides giving a white base, setting a background lets this ViewGroup run onDraw, which
        // it would otherwise skip.
        setBackgroundColor(context.getColor(android.R.color.white))
    }

    private fun applyKeyColor(keyColor: ColorFoundation) {
        // An unparseable color leaves the paints and the tint unchanged. Alpha is set after color
        // because setting the color also replaces the alpha. Values of 25 and 12 out of 255 give
        // about 10% and 5% opacity.
        parseColorOrNull(keyColor.normal)?.let { color ->
            strokePaint.color = color
            strokePaint.alpha = 25
            fillPaint.color = color
            fillPaint.alpha = 12
            rightIconView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    private fun bindPromotion(data: ProductCarouselModels.PromotionBanner) {
        // A null icon hides the view with GONE so it takes no space, and an image is loaded only
        // for a non-null icon.
        iconView.visibility = if (data.icon != null) View.VISIBLE else View.GONE

        data.icon?.let {
            iconView.loadImageUrl(it)
        }

        setUxText(titleView, data.title)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        iconView = findViewById(R.id.ivIcon)
        titleView = findViewById(R.id.tvTitle)
        rightIconView = findViewById(R.id.ivRightIcon)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Lines and arcs are inset by half the stroke width so that the stroke, which is centred
        // on its path, stays inside the bounds. With a 2px stroke, the top line sits at y=1 and
        // covers 0 to 2.
        val halfStrokeWidth = strokePaint.strokeWidth / 2

        canvas.drawRoundRect(0f, halfStrokeWidth, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, fillPaint)
        // The outline is four straight edges that stop cornerRadius short of each corner, joined
        // by the four arcs below.
        canvas.drawLine(cornerRadius, halfStrokeWidth, width - cornerRadius, halfStrokeWidth, strokePaint)
        canvas.drawLine(cornerRadius, height - halfStrokeWidth, width - cornerRadius, height - halfStrokeWidth, strokePaint)
        canvas.drawLine(halfStrokeWidth, cornerRadius, halfStrokeWidth, height - cornerRadius, strokePaint)
        canvas.drawLine(width - halfStrokeWidth, cornerRadius, width - halfStrokeWidth, height - cornerRadius, strokePaint)

        // Angles run clockwise from the right, so 180 to 270 is the top-left quarter; the next
        // three arcs start at 270 (top-right), 0 (bottom-right) and 90 (bottom-left). useCenter is
        // false, so only the open arc is stroked.
        canvas.drawArc(
            halfStrokeWidth,
            halfStrokeWidth,
            cornerRadius * 2,
            cornerRadius * 2,
            180f,
            90f,
            false,
            strokePaint
        )

        canvas.drawArc(
            width - cornerRadius * 2,
            halfStrokeWidth,
            width - halfStrokeWidth,
            cornerRadius * 2,
            270f,
            90f,
            false,
            strokePaint
        )

        canvas.drawArc(
            width - cornerRadius * 2,
            height - cornerRadius * 2,
            width - halfStrokeWidth,
            height - halfStrokeWidth,
            0f,
            90f,
            false,
            strokePaint
        )

        canvas.drawArc(
            halfStrokeWidth,
            height - cornerRadius * 2,
            cornerRadius * 2,
            height - halfStrokeWidth,
            90f,
            90f,
            false,
            strokePaint
        )
    }

    fun setItem(promotionBanner: ProductCarouselModels.PromotionBanner) {
        bindPromotion(promotionBanner)
        applyKeyColor(promotionBanner.keyColor)
    }
}
