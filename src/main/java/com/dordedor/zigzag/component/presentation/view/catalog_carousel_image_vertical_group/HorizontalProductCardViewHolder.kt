/*
 * Shows one product card in a column's list and keeps its like state in sync. bindItem sets the
 * card data and the current like value. ProductCardLikeDelegate then observes the like source and
 * calls applyLike with each later value. The delegate is exposed as stateDelegate and is bound to
 * the view in bindTracking, which also observes the bound item again; onDetach cancels its
 * collection.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.view.View
import com.dordedor.zigzag.component.presentation.view.HorizontalProductCardView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.common.ProductCardLikeDelegate
import com.dordedor.zigzag.component.presentation.view.common.TrackableViewHolder
import com.pelribex.design.z_components.product.model.ProductCardLike

class HorizontalProductCardViewHolder(view: HorizontalProductCardView) : TrackableViewHolder<ComponentItem>(view) {

    private val likeBinder: ProductCardLikeDelegate = ProductCardLikeDelegate(::applyLike)

    /**
     * Falls back to the whole item view when the view is not a HorizontalProductCardView or has no
     * tracking view.
     */
    override fun trackingView(): View? =
        (itemView as? HorizontalProductCardView)?.trackingView ?: itemView

    override val stateDelegate: ProductCardLikeDelegate
        get() = likeBinder

    override fun bindItem(item: ComponentItem, ratio: Float) {
        super.bindItem(item, ratio)
        (itemView as? HorizontalProductCardView)?.let {
            it.setData(item.productCard)
            // The current like value is shown at once, before the delegate's observation delivers
            // any updates.
            it.setLike(item.productCardLike.value)
        }

        likeBinder.observeData(item.productCardLike)
    }

    override fun bindTracking() {
        likeBinder.bindView(itemView)
        // Nothing is observed when no item has been bound yet.
        boundItem?.let { likeBinder.observeData(it.productCardLike) }
    }

    override fun onAttach() {
        likeBinder.detachView()
    }

    override fun onDetach() {
        likeBinder.cancelCollection()
    }

    /**
     * Does nothing when the item view is not a HorizontalProductCardView.
     */
    private fun applyLike(like: ProductCardLike) {
        (itemView as? HorizontalProductCardView)?.setLike(like)
    }
}
