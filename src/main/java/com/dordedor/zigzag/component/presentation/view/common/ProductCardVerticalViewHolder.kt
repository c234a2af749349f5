/*
 * A view holder for a ZProductCardVertical. bindItem applies the width, theme and card data, then
 * hands the item's like flow to a ProductCardLikeDelegate. That delegate calls applyLike with each
 * like and also serves as the holder's stateDelegate.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical
import com.pelribex.design.z_components.product.model.ProductCardLike

class ProductCardVerticalViewHolder<T : ComponentItem>(view: ZProductCardVertical) :
    TrackableViewHolder<T>(view),
    ProductTrackable {
    /**
     * The method reference binds to this holder, so every like the delegate emits reaches this
     * holder's card.
     */
    override val stateDelegate = ProductCardLikeDelegate(::applyLike)

    init {
        // Wrap-content sizing lets the card size itself, with its width then set through
        // setWidthAnimated.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun applyLike(like: ProductCardLike) {
        (itemView as? ZProductCardVertical)?.setLike(like)
    }

    /**
     * Falls back to the whole itemView when the view is not a ZProductCardVertical or has no
     * product image view.
     */
    override fun trackingView(): View = (itemView as? ZProductCardVertical)?.getProductImageView() ?: itemView

    override fun bindItem(item: T, widthWeight: Float) {
        super.bindItem(item, widthWeight)
        (itemView as? ZProductCardVertical)?.let { view ->
            view.setWidthAnimated(widthWeight, true)
            view.setTheme(item.theme)
            view.setProductCard(item.productCard)
        }
        // Each bind cancels the previous item's collection, so a recycled holder stops showing the
        // old item's likes.
        stateDelegate.observeData(item.productCardLike)
    }
}
