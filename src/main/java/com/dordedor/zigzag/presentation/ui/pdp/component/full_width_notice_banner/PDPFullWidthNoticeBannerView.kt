/*
 * Renders a full-width notice banner as a rounded layout with an optional icon, a notice text and
 * an arrow. setUiModel is the only entry point. It stores the model so that the click listener set
 * in init can forward taps to its onClick. It then styles the background, icon, text and arrow in
 * turn. Child views and resources are resolved lazily, on first use rather than at construction.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_notice_banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class PDPFullWidthNoticeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivIcon by lazy { findViewById<ImageView>(R.id.ivIcon) }
    private val tvNotice by lazy { findViewById<TextView>(R.id.tvNotice) }
    private val ivArrow by lazy { findViewById<ImageView>(R.id.ivArrow) }

    private val radius by lazy { context.resolveDimensionPixelSize(R.dimen.corner_radius_6) }
    private val defaultBackgroundColor by lazy { ContextCompat.getColor(context, R.color.gray_100) }

    private var uiModel: PDPFullWidthNoticeBannerUIModel? = null

    init {
        // Taps before any model is set do nothing, because uiModel is still null.
        setOnClickListener { uiModel?.onClick?.invoke() }
    }

    private fun setIconFoundation(
        foundation: ImageFoundation?,
        colorFoundation: ColorFoundation?
    ) {
        // With no icon image, the icon keeps its earlier image and tint; a tint is applied only
        // when the color parses.
        if (foundation != null) {
            ivIcon.setImageFoundation(foundation)
            colorFoundation?.parseColorCompat()?.let { color ->
                ImageViewCompat.setImageTintList(ivIcon, ColorStateList.valueOf(color))
            }
        }
    }

    private fun setArrow(element: ButtonElement?) {
        // The arrow is shown only when the button has a landing URL.
        val isArrowVisible =
            !element?.landingUrl.isNullOrEmpty()
        ivArrow.isVisible = isArrowVisible

        element?.image?.let { ivArrow.setImageFoundation(it) }

        // The arrow is tinted with the button text's color, so the arrow and the label share one
        // color.
        element?.text?.color?.hex?.parseColorCompat()?.let { color ->
            ImageViewCompat.setImageTintList(ivArrow, ColorStateList.valueOf(color))
        }
    }

    private fun setBackground(foundation: ColorFoundation?) {
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            // Falls back to gray_100 when no color foundation is given or parseColorCompat yields
            // null.
            val color = foundation?.parseColorCompat() ?: defaultBackgroundColor
            setColor(ColorStateList.valueOf(color))
        }
        background = backgroundDrawable
    }

    fun setUiModel(model: PDPFullWidthNoticeBannerUIModel?) {
        // A null model is ignored, leaving the previous model, click target and styling in place.
        model ?: return

        uiModel = model

        setBackground(model.noticeBanner.backgroundColor)
        // The icon is tinted with the hex color of the notice text.
        setIconFoundation(model.noticeBanner.iconImage, model.noticeBanner.text.color?.hex)

        tvNotice.setTextElement(model.noticeBanner.text)
        setArrow(model.noticeBanner.button)
    }
}
