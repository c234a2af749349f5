package com.dordedor.zigzag.presentation.ui.component

import android.view.View
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView
import com.dordedor.zigzag.databinding.DrProductCarouselGroupBinding
import com.dordedor.zigzag.paris.element.ButtonElement

/**
 * Listener of a DR carousel row (DrProductCarouselGroupBinding). Item events are handled as in a
 * legacy carousel; header image, action and more buttons send the bound model's click targets to
 * the adapter's mediator. Each callback does nothing when the model or the target is null.
 */
class DRCarouselListener(
    private val binding: DrProductCarouselGroupBinding,
    private val adapter: UxListAdapter,
) : DRProductCarouselGroupView.Listener {
    private val itemListener = DefaultLegacyListener(adapter.bindingHandler)

    override fun onItemClick(view: View, data: ProductCarouselItem) = itemListener.onItemClick(view, data)

    override fun onItemImpression(itemView: View, data: ProductCarouselItem) = itemListener.onItemImpression(itemView, data)

    override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean = false

    override fun onHeaderClick(view: View, data: CnvMoreButtonItem) = itemListener.onHeaderClick(view, data)

    override fun onHeaderImageClick(view: View, button: ButtonElement) {
        val target = binding.carousel?.state?.value?.imageTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }

    override fun onButtonClick(view: View, button: ButtonElement) {
        val target = binding.carousel?.state?.value?.actionTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }

    override fun onMoreClick(view: View, button: ButtonElement) {
        val target = binding.carousel?.state?.value?.moreTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }
}
