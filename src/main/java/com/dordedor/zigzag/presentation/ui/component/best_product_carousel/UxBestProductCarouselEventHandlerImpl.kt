/*
 * Routes a category selection to the carousel view models found in a list supplied by a lambda.
 */
package com.dordedor.zigzag.presentation.ui.component.best_product_carousel

import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel

internal class UxBestProductCarouselEventHandlerImpl(
    private val uxUiModelList: () -> List<ListItemModel>
) : BestProductCarouselDelegate {
    override fun onItemSelected(item: UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel) {
        // The list is fetched anew on each call and other item types are skipped, so every
        // carousel view model in it applies the same selection.
        uxUiModelList().filterIsInstance<UxBestProductCarouselComponentViewModel>().forEach {
            it.selectItem(item)
        }
    }
}
