/*
 * A ConstraintLayout that draws a shipping banner from a PDPZigzinShippingBannerUiModel, showing a
 * tinted badge image, a single-line title and an optional "more" text. setUiModel stores the model
 * and fills in the child views, which are looked up from the inflated layout the first time they
 * are used. The whole view is clickable. A tap calls the stored model's onClick, so taps before
 * any model is set do nothing.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

class PDPZigzinShippingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups run lazily on first access, so setUiModel must be called only after the child
     * views with these ids exist in this layout.
     */
    private val ivBadge by lazy { findViewById<ImageView>(R.id.ivBadge) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val tvMore by lazy { findViewById<TextView>(R.id.tvMore) }

    /**
     * This holds the last non-null model, which the click listener reads when the view is tapped.
     */
    private var uiModel: PDPZigzinShippingBannerUiModel? = null

    init {
        setOnClickListener {
            uiModel?.onClick?.invoke()
        }
    }

    fun setUiModel(uiModel: PDPZigzinShippingBannerUiModel?) {
        // A null model is ignored, so the previous content and click target stay in place.
        if (uiModel == null) return

        this.uiModel = uiModel

        // The badge is tinted with the title's colour, so the icon matches the text.
        setBadge(uiModel.shippingBanner.badge, uiModel.shippingBanner.itemTitle.color?.hex)

        tvTitle.setTextElement(
            textElement = uiModel.shippingBanner.itemTitle,
            singleLine = true
        )

        setButton(uiModel.shippingBanner.itemButton)
    }

    private fun setBadge(badge: ImageFoundation?, color: ColorFoundation?) {
        ivBadge.setImageFoundation(badge)

        // If the title has no colour, or the colour gives no parsed value, the badge keeps its
        // current tint.
        color?.parseColorCompat()?.let {
            ImageViewCompat.setImageTintList(ivBadge, ColorStateList.valueOf(it))
        }
    }

    private fun setButton(button: ButtonElement) {
        // The "more" text is hidden when the button has no text.
        tvMore.isVisible = button.text != null

        button.text?.let { tvMore.setTextElement(it) }
    }

}
