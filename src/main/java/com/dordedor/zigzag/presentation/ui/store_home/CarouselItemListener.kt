/*
 * Adapts events from the legacy product carousel group view to the store home fragment's
 * adapterCallbacks. Clicks are passed to onItemClicked, where the item's type picks the handler.
 * Header and impression events are first narrowed to carousel UI model types, while the action
 * button only shows a tooltip.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import android.view.View
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import app.ui.CnvMoreButtonItem
import app.ui.ContentUIModel.ContentItem
import app.ui.ProductCarouselItem

class CarouselItemListener(
    private val fragment: StoreHomeProductListFragment
) : LegacyProductCarouselGroupView.Listener {
    /**
     * Only CarouselMoreUIModel headers with a non-null tap send an event, and the tap is forwarded
     * rather than the header.
     */
    override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
        (item as? CarouselUIModel.CarouselMoreUIModel)?.tap?.let {
            fragment.adapterCallbacks.onItemClicked(view, it)
        }
    }

    override fun onProductClick(view: View, item: ContentItem.Action) {
        fragment.adapterCallbacks.onItemClicked(view, item)
    }

    override fun onHeaderButtonClick(view: View, item: ButtonElement) {
        fragment.adapterCallbacks.onItemClicked(view, item)
    }

    override fun onItemLongClick(view: View, item: ProductCarouselItem) =
        fragment.adapterCallbacks.acceptsItem(view, item)

    /**
     * Only goods card items send anything: they are turned into a bookmark tap and passed on as a
     * click, and a null conversion sends nothing.
     */
    override fun onItemImpression(view: View, item: ProductCarouselItem) {
        (item as? CarouselUIModel.CarouselGoodsCardUIModel)?.toBookmarkTap()?.let {
            fragment.adapterCallbacks.onItemClicked(view, it)
        }
    }

    override fun onItemClick(view: View, item: ProductCarouselItem) {
        fragment.adapterCallbacks.onItemClicked(view, item)
    }

    override fun onActionButtonClick(view: View, item: ButtonElement) {
        // The tooltip shows the button's text, or no text when it is null, with the arrow on top,
        // no close icon and a vertical offset of -16 dp.
        TooltipPopup().setText(item.text?.text).setArrowPosition(ZTooltip.ArrowPosition.TOP).setCloseIconVisible(false).show(
            view,
            y = DpUtils.dpToPx(-16)
        )
    }


}
