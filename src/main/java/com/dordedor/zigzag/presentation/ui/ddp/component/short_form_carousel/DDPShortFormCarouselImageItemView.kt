/*
 * Custom layout view for a short-form carousel image item that shows a horizontal product card and
 * a tag label. Child views are looked up lazily by id. The tag label gets a sized, tinted icon
 * once inflation finishes, and setItem then fills the product card from the model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal

class DDPShortFormCarouselImageItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * The lazy lookups need the children already inflated, so they should not be read before
     * onFinishInflate runs.
     */
    private val productCard: ZProductCardHorizontal by lazy {
        this.findViewById(R.id.productCard)
    }

    private val tvProductTag: TextView by lazy {
        this.findViewById(R.id.tvProductTag)
    }

    private val productTagIconSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.ddp_component_short_form_carousel_item_product_tag_icon_size)
    }

    /**
     * setBounds is needed because setCompoundDrawablesRelative uses the drawable's bounds as they
     * are, and zero bounds would make the icon invisible; if the drawable cannot be loaded this is
     * null and the label shows no icon.
     */
    private val productTagIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.icon_tag_solid)?.apply {
            setBounds(0, 0, productTagIconSize, productTagIconSize)
            setTint(ContextCompat.getColor(context, R.color.color_semantic_icon_strong_inverse))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvProductTag.setCompoundDrawablesRelative(productTagIcon, null, null, null)
    }

    /**
     * A null item, or one without a product card, returns early and leaves the current card in
     * place, so a reused view keeps showing its previous card.
     */
    fun setItem(item: DDPShortFormCarouselImageUIModel?) {
        item ?: return

        item.productCard?.let {
            productCard.setProductCard(it.card)
        }
    }
}
