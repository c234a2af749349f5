package com.dordedor.zigzag.presentation.ui.ddp

/**
 * Page events a DDP host activity may react to. Every event has a no-op default, so a host
 * overrides only the ones it uses (DDPActivity the pages, top margin and scroll, SelectedActivity the
 * visibility, scroll state and loaded items).
 */
interface SelectedVisibilityListener {

    fun handleDdpPages(pagesType: String, pageType: String?, items: List<DDPBaseItem>) {}

    fun updateTopMargin(hidden: Boolean) {}

    fun onScrolled(scrollY: Int) {}

    fun onVisibilityChanged2(visibility: Boolean) {}

    fun onScrollStateChanged(newState: Int) {}

    fun onItemsLoaded(pageId: String, categoryId: String?, itemList: List<DDPBaseItem>) {}
}
