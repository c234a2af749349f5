/*
 * Turns one page of a shop list into UI rows, with a total-count header placed only before the
 * first page.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel

class SavedProductShopsMapper(
) {
    fun mapToModel(
        from: ShopListOnSavedProduct,
        isNextPage: Boolean
    ): List<UiModel> {
        // An empty first page throws NoDataException, while an empty later page returns an empty
        // list.
        if (!isNextPage && from.itemList.isEmpty()) {
            throw NoDataException()
        }
        return mutableListOf<UiModel>().apply {
            if (!isNextPage) {
                add(
                    UiModel.HeaderUIModel(count = from.totalCount)
                )
            }
            addAll(
                from.itemList.map { shop ->
                    UiModel.ShopUIModel(shop)
                }
            )
        }
    }
}
