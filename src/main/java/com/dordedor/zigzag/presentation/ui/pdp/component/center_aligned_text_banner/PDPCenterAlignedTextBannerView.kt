/*
 * Shows a product page banner as a text view whose text comes from the UI model and whose
 * background is a rounded, outlined GradientDrawable built on every bind. The stroke width, stroke
 * color, corner radius and fallback fill are read from resources once per view and reused on later
 * binds, so only the fill color changes with the model.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.center_aligned_text_banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import pdp.banner.PDPCenterAlignedTextBannerUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class PDPCenterAlignedTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    companion object {

        private fun resolveStrokeWidth(context: Context): Int {
            return context.resolveDimensionPixelSize(R.dimen.stroke_1)
        }

        private fun resolveStrokeColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.gray_150)
        }

        private fun resolveCornerRadius(context: Context): Float {
            return context.resolveDimensionPixelSize(R.dimen.corner_radius_6).toFloat()
        }

        private fun resolveDefaultBackgroundColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.gray_50)
        }
    }

    /**
     * Read on first access and cached for the life of the view, so later binds skip the resource
     * lookups.
     */
    private val strokeWidth: Int by lazy { resolveStrokeWidth(context) }

    private val strokeColor: Int by lazy { resolveStrokeColor(context) }

    private val bannerRadius: Float by lazy { resolveCornerRadius(context) }

    private val defaultBackgroundColor: Int by lazy { resolveDefaultBackgroundColor(context) }

    fun setUiModel(uiModel: PDPCenterAlignedTextBannerUIModel?) {
        // A null model leaves the previous text and background in place.
        uiModel ?: return
        setTextElement(uiModel.text)

        // A new drawable is created on each call instead of changing the current background, so
        // nothing from an earlier bind carries over.
        val background = GradientDrawable().apply {
            setStroke(strokeWidth, strokeColor)
            // The gray fallback is used when backgroundColor is null or parses to null, so a
            // missing color still gives a visible fill.
            val bannerColor = uiModel.backgroundColor?.parseColorCompat() ?: defaultBackgroundColor
            color = ColorStateList.valueOf(bannerColor)
            cornerRadius = bannerRadius
        }

        this.background = background
    }
}
