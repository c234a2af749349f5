package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import action.ActionRequest
import com.dordedor.zigzag.component.domain.model.SelroVanItem

/**
 * Requests the children of a product card group send to their group through ActionRouter.
 */
sealed class ProductCardGroupCommonAction : ActionRequest {
    data class SelectFilterItemAction(val item: SelroVanItem) : ProductCardGroupCommonAction()

    data class SelectShopFilterItemAction(val item: SelroVanItem) : ProductCardGroupCommonAction()

    data class SelectBookmarkFilterItemAction(val item: SelroVanItem) : ProductCardGroupCommonAction()

    data class FilterTapped(val item: SelroVanItem) : ProductCardGroupCommonAction()

    data class FilterClickAction(val item: SelroVanItem) : ProductCardGroupCommonAction()

    object SortingTapped : ProductCardGroupCommonAction()

    object SortClickAction : ProductCardGroupCommonAction()

    object ShowAllFilters : ProductCardGroupCommonAction()

    sealed class Category : ProductCardGroupCommonAction() {
        data class CategoryClick(val categoryId: String?) : Category()

        /**
         * The selected path: a top category with its sub category, or one category alone.
         */
        data class SelectedCategories(val selected: List<String>) : Category()
    }
}
