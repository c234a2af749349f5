package com.dordedor.zigzag.presentation.ui.component.best_product_carousel

import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel

/**
 * Takes a category tapped in a best-product carousel and selects it in the list's carousels.
 */
interface BestProductCarouselDelegate {

    fun onItemSelected(item: UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel)
}

/**
 * StoreHomeViewModel holds the delegate under this name.
 */
typealias UxBestProductCarouselEventHandler = BestProductCarouselDelegate
