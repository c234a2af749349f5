/*
 * Styles a rounded banner from a PDPSimpleTextBannerUIModel. setUiModel builds a fresh
 * GradientDrawable for the background, then fills in the title and the optional more button. Child
 * views and dimensions are resolved lazily once and then cached, so views with these ids must be
 * in the layout before the first setUiModel call.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.simple_text_banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import ui.pdp.simpletextbanner.PDPSimpleTextBannerUIModel

class PDPSimpleTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access and cached after that.
     */
    private val tvBannerTitle: TextView by lazy { findViewById(R.id.tvBannerTitle) }
    private val btMore: TextView by lazy { findViewById(R.id.btMore) }

    private val defaultBackgroundColor: Int by lazy { ContextCompat.getColor(context, R.color.gray_900) }
    private val bannerStrokeWidth: Int by lazy { context.resolveStrokeWidth() }
    private val bannerRadius: Float by lazy { context.resolveCornerRadius() }


    /**
     * A null model leaves the current background and texts untouched.
     */
    fun setUiModel(uiModel: PDPSimpleTextBannerUIModel?) {
        uiModel ?: return
        val gd = GradientDrawable()
        gd.cornerRadius = bannerRadius

        // When the border color parses, it is used for both the stroke and the fill. Otherwise
        // there is no stroke and the fill falls back to gray_900.
        uiModel.borderColor?.parseColorCompat()?.let {
            gd.setStroke(bannerStrokeWidth, it)
            gd.color = ColorStateList.valueOf(it)
        } ?: run {
            gd.setStroke(0, null)
            gd.color = ColorStateList.valueOf(defaultBackgroundColor)
        }

        background = gd

        tvBannerTitle.setTextElement(uiModel.bannerTitle)
        // Visibility follows hasMoreButton alone. The text and icon tint below are applied only
        // when the model carries them.
        btMore.isVisible = uiModel.hasMoreButton

        uiModel.moreButton?.text?.let { btMore.setTextElement(it) }

        // The more button's text color is reused as the tint of its compound drawable, so the icon
        // matches its label.
        uiModel.moreButton?.text?.color?.hex?.parseColorCompat()?.let {
            TextViewCompat.setCompoundDrawableTintList(
                btMore,
                ColorStateList.valueOf(it)
            )
        }
    }

    private companion object {

        /**
         * Both helpers turn dimension resources into whole pixels. The radius is converted to
         * Float because GradientDrawable takes a float corner radius.
         */
        fun Context.resolveStrokeWidth(): Int {
            return resolveDimensionPixelSize(R.dimen.stroke_1)
        }

        fun Context.resolveCornerRadius(): Float {
            return resolveDimensionPixelSize(R.dimen.corner_radius_6).toFloat()
        }
    }
}
