/*
 * Carries a shop id and a page range for the saved-products-by-shop query resource, with one
 * declared fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxPageRange

data class GetSavedProductListByShopQuery(
    val shopId: String,
    val pageRange: UxPageRange,
) : GraphResGraphQueries(R.string.query_saved_product_list_by_shop) {

    override val dependencies: Set<SavedProductFragment>
        get() = setOf(
            SavedProductFragment.INSTANCE,
        )
}
