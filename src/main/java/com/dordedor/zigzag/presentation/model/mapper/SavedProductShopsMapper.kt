/*
 * Maps one page of shops from saved products to UI models. Only a non-paging (first) call adds a
 * header before the shop rows.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel

class SavedProductShopsMapper {

    fun toShopList(from: ShopListOnSavedProduct, isPaging: Boolean): List<UiModel> {
        // An empty first page throws NoDataException. An empty paging call just returns an empty
        // list.
        if (!isPaging && from.itemList.isEmpty()) throw NoDataException()
        return mutableListOf<UiModel>().apply {
            // The header count is the overall totalCount, not the number of shops on this page.
            if (!isPaging) add(
                UiModel.HeaderUIModel(
                    count = from.totalCount,
                )
            )
            addAll(from.itemList.map { UiModel.ShopUIModel(it) })
        }
    }
}
