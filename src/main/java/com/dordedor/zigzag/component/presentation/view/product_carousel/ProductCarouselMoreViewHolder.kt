/*
 * Wraps a ProductCarouselMoreView and binds a more-button item into it by applying the item's
 * image ratio and button element. The holder gives the view wrap-content layout params at
 * creation, so the adapter can set layoutParams.width on a view that has no parent yet.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.paris.extensions.setButtonElement
import app.ui.CnvMoreButtonItem

@StabilityInferred(parameters = 0)
class ProductCarouselMoreViewHolder(
    view: ProductCarouselMoreView
) : RecyclerView.ViewHolder(view) {

    init {
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(item: CnvMoreButtonItem) {
        (itemView as? ProductCarouselMoreView)?.apply {
            setRatio(item.imageRatio)
            tvBtn.setButtonElement(item.buttonElement)
        }
    }
}
