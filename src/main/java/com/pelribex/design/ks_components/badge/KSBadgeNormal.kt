/*
 * Renders a text badge on a GradientDrawable background whose corner radius, stroke, fill color
 * and alpha come first from styled attributes and later from setters. Each setter stores one field
 * and calls updateBackground, which writes all of them onto the mutated drawable, so the fields
 * are the source of truth.
 */
package com.pelribex.design.ks_components.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelribex.design.R.attr as AttrIds
import com.pelribex.design.R.color as ColorIds
import com.pelribex.design.R.styleable as StyleableIds
import com.pelribex.design.extensions.dpToPx
import shape.CornerRadius
import mx.Opacity
import tokens.StrokeWidth

open class KSBadgeNormal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.ksBadgeNormalStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * strokeWidth is kept in dp and converted with dpToPx when applied, while cornerRadius is
     * passed to the drawable unchanged.
     */
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = 0
    private var backgroundColor: Int = 0
    private var backgroundAlpha: Int = 0

    init {
        background = GradientDrawable()

        context.obtainStyledAttributes(
            attrs,
            StyleableIds.KSBadgeNormal,
            defStyleAttr,
            0
        ).run {
            cornerRadius = getDimension(StyleableIds.KSBadgeNormal_cornerRadius, CornerRadius.RADIUS_12.dp)

            val density = context.resources.displayMetrics.density
            // getDimension returns pixels, so the value is divided by density to store dp. The
            // default is scaled up first so it survives the division: with density 3, a 1dp
            // default becomes 3px and then 1 again.
            strokeWidth = getDimension(StyleableIds.KSBadgeNormal_strokeWidth, StrokeWidth.DEFAULT.dp * density) / density
            strokeColor = getColor(
                StyleableIds.KSBadgeNormal_strokeColor,
                ContextCompat.getColor(context, ColorIds.color_semantic_border_primary)
            )

            backgroundColor = getColor(
                StyleableIds.KSBadgeNormal_backgroundColor,
                ContextCompat.getColor(context, ColorIds.color_semantic_fill_tertiary)
            )
            backgroundAlpha = getInt(StyleableIds.KSBadgeNormal_backgroundAlpha, Opacity.OPACITY_100.toAlpha())

            recycle()
        }

        updateBackground()
    }

    private fun updateBackground() {
        // Recreates the drawable if a caller cleared the background. If some other drawable type
        // was set from outside, the safe cast fails and nothing is updated.
        if (background == null) {
            background = GradientDrawable()
        }
        (background?.mutate() as? GradientDrawable)?.run {
            setStroke(
                strokeWidth.dpToPx(),
                strokeColor
            )

            setCornerRadius(this@KSBadgeNormal.cornerRadius)

            setColor(backgroundColor)
            // The drawable's alpha applies to the whole background, stroke included.
            alpha = backgroundAlpha
        }
    }

    /**
     * Overridden so that a background color updates the gradient fill instead of replacing the
     * drawable.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        updateBackground()
    }

    fun setOpacity(opacity: Opacity) {
        backgroundAlpha = opacity.toAlpha()
        updateBackground()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateBackground()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        updateBackground()
    }

    fun setCornerRadius(radius: CornerRadius) {
        cornerRadius = radius.px
        updateBackground()
    }

    fun setStrokeWidth(stroke: StrokeWidth) {
        strokeWidth = stroke.dp
        updateBackground()
    }
}
