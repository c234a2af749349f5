package com.dordedor.zigzag.presentation.ui.component

import android.view.View
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView
import com.dordedor.zigzag.databinding.DrProductCarouselGroupBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Listener of a DR carousel row. Item events are handled as in a legacy carousel; header image,
 * action and more buttons send the click targets of the row's state to the adapter's mediator.
 * Each callback does nothing when the model or the target is null.
 */
class DRCarouselListener(
    private val state: () -> StateFlow<ProductCarouselGroupUiModel>?,
    private val adapter: UxListAdapter,
) : DRProductCarouselGroupView.Listener {
    /** A DrProductCarouselGroupBinding row: the state of its bound carousel. */
    constructor(binding: DrProductCarouselGroupBinding, adapter: UxListAdapter) : this({ binding.carousel?.state }, adapter)

    private val itemListener = DefaultLegacyListener(adapter.bindingHandler)

    override fun onItemClick(view: View, data: ProductCarouselItem) = itemListener.onItemClick(view, data)

    override fun onItemImpression(itemView: View, data: ProductCarouselItem) = itemListener.onItemImpression(itemView, data)

    override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean = itemListener.onItemLongClick(view, data)

    override fun onHeaderClick(view: View, data: CnvMoreButtonItem) = itemListener.onHeaderClick(view, data)

    override fun onHeaderImageClick(view: View, button: ButtonElement) {
        val target = state()?.value?.imageTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }

    override fun onButtonClick(view: View, button: ButtonElement) {
        val target = state()?.value?.actionTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }

    override fun onMoreClick(view: View, button: ButtonElement) {
        val target = state()?.value?.moreTarget ?: return
        adapter.bindingHandler?.handleClick(view, target)
    }
}
