package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group

import app.ui.CarouselItemModel
import app.ui.ItemsViewId
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import ddp.catalogcarousel.CatalogCarouselItemUIModel

/**
 * One page of the DDP image vertical group: a tall banner over its horizontal product cards.
 */
data class CatalogCarouselImageVerticalItem(
    val banner: CatalogCarouselItemUIModel.BannerUIModel,
    val cards: List<CatalogCarouselItemUIModel.HorizontalProductCardUIModel>,
) : ItemsViewId {

    override fun getStyle(): CarouselItemModel = banner

    override fun getComponentItems(): List<ComponentItem> = cards

    /**
     * The same page when the banner is the same one.
     */
    override fun isSameItem(other: ItemsViewId): Boolean =
        other is CatalogCarouselImageVerticalItem && other.banner.banner.id == banner.banner.id
}
