package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.view.View
import app.ui.CnvMoreButtonItem
import app.ui.ContentUIModel
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel

/**
 * The listener UxListAdapter gives legacy goods-group carousels when none is passed. Every event
 * goes to the mediator and is dropped when there is none.
 */
class DefaultLegacyListener(
    private val actionMediator: ActionMediator?,
) : LegacyProductCarouselGroupView.Listener {
    override fun onProductClick(view: View, action: ContentUIModel.ContentItem.Action) {
        actionMediator?.handleClick(view, action)
    }

    override fun onActionButtonClick(view: View, buttonElement: ButtonElement) {
        actionMediator?.handleClick(view, buttonElement)
    }

    override fun onHeaderButtonClick(view: View, buttonElement: ButtonElement) {
        actionMediator?.handleClick(view, buttonElement)
    }

    override fun onItemClick(view: View, data: ProductCarouselItem) {
        actionMediator?.handleClick(view, data)
    }

    /**
     * A goods card's impression is passed on as its bookmark tap; other items are ignored.
     */
    override fun onItemImpression(itemView: View, data: ProductCarouselItem) {
        if (data is CarouselUIModel.CarouselGoodsCardUIModel) {
            val bookmarkTap = data.toBookmarkTap() ?: return
            actionMediator?.handleClick(itemView, bookmarkTap)
        }
    }

    override fun onItemLongClick(view: View, data: ProductCarouselItem): Boolean {
        return actionMediator?.handleLongClick(view, data) ?: false
    }

    override fun onHeaderClick(view: View, data: CnvMoreButtonItem) {
        if (data is CarouselUIModel.CarouselMoreUIModel) {
            data.tap?.let { actionMediator?.handleClick(view, it) }
        }
    }
}
