/*
 * Lays out a product card horizontally next to its own like image. setData fills the inner card
 * and clears the card's own like with null, so the like state is shown only through the separate
 * image via setLike and its click listener. Image-render callbacks, thumbnail size and theme pass
 * straight through to the inner card, and tracking targets the card's thumbnail view.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Px
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import app.binding2.ProductCardHorizontalBinding
import tracking2.Trackable

class HorizontalProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Trackable {

    private val binding = ProductCardHorizontalBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun setImageRenderedListener(listener: (() -> Unit)?) {
        binding.productCard.setImageRenderedListener(listener)
    }

    fun setThumbnailSize(@Px widthPx: Int, @Px heightPx: Int) {
        binding.productCard.setThumbnailSize(widthPx, heightPx)
    }

    /**
     * Tracking observes the thumbnail, not the whole row.
     */
    override val trackingView: View get() = binding.productCard.thumbnailView

    fun setData(data: ProductCard2) {
        binding.productCard.setProductCard(data)
        // The inner card's like is always cleared; the like state lives on `image` instead.
        binding.productCard.setLike(null)
    }

    fun setLike(productCardLike: ProductCardLike?) {
        // A null like leaves the image unselected.
        binding.image.isSelected = productCardLike?.isSelectedValue() ?: false
    }

    fun setOnLikeClickListener(listener: OnClickListener?) {
        binding.image.setOnClickListener(listener)
    }

    fun setTheme(theme: ProductBase.ProductTheme) {
        binding.productCard.setTheme(theme)
    }
}
