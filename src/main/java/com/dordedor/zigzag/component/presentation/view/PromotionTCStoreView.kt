/*
 * Renders one PromotionStoreItem as a ConstraintLayout card. setItem fills the inflated binding
 * with a main image, an optional logo, up to three store titles and a subtitle. The image and logo
 * sizes come from the item's aspect-ratio strings, and fixed defaults are used when those strings
 * are empty.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import app.binding2.PromotionTCStoreViewBinding
import app.ui.PromotionStoreItem

class PromotionTCStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PromotionTCStoreViewBinding.inflate(LayoutInflater.from(context), this)

    fun setItem(
        item: PromotionStoreItem,
    ) = with(binding) {
        ivImage.setImageFoundation(item.imageUrl)
        ((ivImage.layoutParams) as? LayoutParams)?.apply {
            // An empty ratio string falls back to the default. The params are assigned back so
            // that setLayoutParams requests a new layout with the changed ratio.
            dimensionRatio = item.itemDimensionRatio.takeIf { it.isNotEmpty() } ?: defaultImageRatio
            ivImage.layoutParams = this
        }
        ivLogo.setImageFoundation(item.logoImageUrl)
        ((ivLogo.layoutParams) as? LayoutParams)?.apply {
            dimensionRatio = item.logoImageDimensionRatio.takeIf { it.isNotEmpty() } ?: defaultLogoRatio
            ivLogo.layoutParams = this
        }
        // The logo is hidden only when its URL is null, so an empty URL string still leaves it
        // visible.
        ivLogo.visibility = item.logoImageUrl?.let { VISIBLE } ?: GONE
        // Each title is hidden when its element or its text is null or empty; the subtitle is
        // bound without any visibility change.
        tvStoreTitle.visibility = if (item.storeTitle?.text.isNullOrEmpty()) GONE else VISIBLE
        tvStoreTitle.setTextElement(item.storeTitle)
        tvStoreTitle1.visibility = if (item.storeTitle1?.text.isNullOrEmpty()) GONE else VISIBLE
        tvStoreTitle1.setTextElement(item.storeTitle1)
        tvStoreTitle2.visibility = if (item.storeTitle2?.text.isNullOrEmpty()) GONE else VISIBLE
        tvStoreTitle2.setTextElement(item.storeTitle2)
        tvSubTitle.setTextElement(item.subTitle)
    }

    companion object {

        private const val defaultImageRatio = "1:1.7333"
        private const val defaultLogoRatio = "130:50"
    }
}
