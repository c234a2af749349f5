package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopItem

class SavedProductShopsMapper(
) {
    fun mapToModel(
        from: ShopListOnSavedProduct,
        isNextPage: Boolean
    ): List<SavedProductShopItem> {
        // An empty first page throws NoDataException. An empty later page returns an empty list.
        if (!isNextPage && from.itemList.isEmpty()) {
            throw NoDataException()
        }
        return mutableListOf<SavedProductShopItem>().apply {
            // The total-count header appears only on the first page, ahead of the shops.
            if (!isNextPage) {
                add(
                    SavedProductShopItem.TotalCountItem(totalCount = from.totalCount)
                )
            }
            addAll(
                from.itemList.map { shop ->
                    SavedProductShopItem.ShopItem(shop = shop)
                }
            )
        }
    }
}
