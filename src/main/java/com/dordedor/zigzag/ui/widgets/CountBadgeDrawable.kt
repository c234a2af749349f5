/*
 * Draws an icon drawable with an optional badge in its top-right corner, either a small dot or a
 * rounded pill holding a count. The icon's intrinsic size is reported as this drawable's own, and
 * both setBounds overloads pass the bounds to layoutIcon, which centers the icon when given more
 * room. draw paints the icon first, then the dot if showDot is set, then the count pill if
 * showCount is set and count is positive, so the pill covers the dot. Badge positions come from
 * the icon's intrinsic width in canvas coordinates, not from the bounds. The three paint colors
 * can be changed through setters taking color ints or resource ids.
 */
package com.dordedor.zigzag.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.design.R as DesignR

class CountBadgeDrawable(
    val context: Context, @DrawableRes private val drawableRes: Int, private val maxCount: Int = 99
) : Drawable() {
    /**
     * Construction fails with IllegalArgumentException when drawableRes does not resolve to a
     * drawable.
     */
    private val icon = ContextCompat.getDrawable(context, drawableRes) ?: throw IllegalArgumentException()

    private val dotSize = DpUtils.dpToPx(5)
    private val cornerRadius = DpUtils.dpToPx(8).toFloat()
    /**
     * Height of the count pill and also its minimum width, so short counts give a pill that is as
     * wide as it is tall.
     */
    private val badgeHitHeight = DpUtils.dpToPx(16)
    private val hoizontalPadding = DpUtils.dpToPx(4)
    private var backgroundPaint: Paint

    private var dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        color = ResourcesCompat.getColor(context.resources, DesignR.color.badge_background, null)
    }

    private var textPaint: Paint

    /**
     * Changing these fields does not invalidate the drawable; the new values show on the next
     * draw.
     */
    var showDot = false
    var showCount = false
    var count = 0

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(context.resources, DesignR.color.badge_background, null)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourcesCompat.getColor(context.resources, DesignR.color.badge_text, null)
            typeface = Typeface.create(
                ResourcesCompat.getFont(context, DesignR.font.badge_font), Typeface.BOLD
            )
            textSize = DpUtils.dpToPx(10).toFloat()
        }
    }

    override fun getIntrinsicHeight(): Int {
        return icon.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return icon.intrinsicWidth
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        layoutIcon(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        layoutIcon(left, top, right, bottom)
    }

    /**
     * When the bounds are wider than the icon, the icon becomes an iconWidth square centered in
     * them; bounds 0,0,48,48 with a 24 px icon give 12,12,36,36. Otherwise the icon takes the
     * bounds unchanged.
     */
    private fun layoutIcon(left: Int, top: Int, right: Int, bottom: Int) {
        val rect = Rect(left, top, right, bottom)
        val iconWidth = intrinsicWidth
        if (right - left > iconWidth) {
            val iconLeft = (right + left - iconWidth) / 2
            rect.left = iconLeft
            // The square uses iconWidth for its height as well as its width.
            val iconTop = (bottom + top - iconWidth) / 2
            rect.top = iconTop
            rect.right = iconLeft + iconWidth
            rect.bottom = iconTop + iconWidth
        }
        icon.bounds = rect
    }

    override fun draw(canvas: Canvas) {
        icon.draw(canvas)

        if (showDot) {
            val iconWidth = intrinsicWidth.toFloat()
            // The dot sits flush with the top edge and with the right edge of the icon's intrinsic
            // width.
            val dotLeft = iconWidth - dotSize
            canvas.drawOval(
                RectF(dotLeft, 0f, dotLeft + dotSize, dotSize.toFloat()), dotPaint
            )
        }

        if (showCount && count > 0) {
            // Counts above maxCount are capped with a plus sign; 150 with the default of 99 shows
            // "99+".
            val countString = if (count > maxCount) {
                "$maxCount+"
            } else {
                "$count"
            }

            canvas.save()
            val iconWidth = intrinsicWidth.toFloat()
            val textRect = Rect()
            textPaint.getTextBounds(countString, 0, countString.length, textRect)
            val textWidth = textPaint.measureText(countString)
            val textHeight = textRect.height()
            // Pill width is the text plus padding on both sides, but never less than
            // badgeHitHeight. If padding were 4 px and badgeHitHeight 16 px, a 12 px wide text
            // gives 20, while a 5 px wide digit gives 13 and falls back to 16.
            val newWidth = if ((textWidth + hoizontalPadding*2) > badgeHitHeight) textWidth + hoizontalPadding*2 else badgeHitHeight.toFloat()
            // The pill is right-aligned to the icon's intrinsic width and hangs from the top edge.
            val backgroundLeft = iconWidth - newWidth
            val backgroundRectF = RectF(
                backgroundLeft, 0f, iconWidth, badgeHitHeight.toFloat()
            )

            canvas.drawRoundRect(
                backgroundRectF, cornerRadius, cornerRadius, backgroundPaint
            )

            val textX = backgroundRectF.centerX()
            val textY = backgroundRectF.centerY()

            canvas.save()

            // Text is centered horizontally by its measured advance width, and vertically by
            // placing the baseline half the glyph bounds height below the pill's center.
            canvas.drawText(
                countString,
                textX - textWidth / 2,
                textY + textHeight / 2,
                textPaint
            )

            canvas.restore()
            canvas.restore()
        }
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        backgroundPaint.color = context.getColor(colorRes)
    }

    fun setTextColor(@ColorInt color: Int) {
        textPaint.color = color
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        textPaint.color = context.getColor(colorRes)
    }

    fun setDotColor(@ColorInt color: Int) {
        dotPaint.color = color
    }

    fun setDotColorRes(@ColorRes colorRes: Int) {
        dotPaint.color = context.getColor(colorRes)
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The tint goes to a mutated icon, so it does not spread to other drawables sharing that
     * resource's state; the badge paints keep their colors.
     */
    override fun setTint(tintColor: Int) {
        icon.mutate().setTint(tintColor)
    }
}
