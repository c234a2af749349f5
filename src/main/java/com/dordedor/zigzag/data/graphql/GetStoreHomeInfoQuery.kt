/*
 * Declares a GraphQL query taking shop, category and sorting ids, with its text in its own string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetStoreHomeInfoQuery(
    val shopId: String?,
    val categoryId: Int?,
    val sortingItemId: Int?,
) : GraphResGraphQueries(R.string.query_shop_ux_info) {
    /**
     * Lists seven fragments, including ShopUxStoreHomeCategory; the getter builds a new set on
     * every access.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            ShopUxButtonFragment,
            ShopUxImageFragment,
            ShopUxTextFragment,
            ShopUxProductCardItemFragment,
            ShopUxStoreHomeCategory,
            ShopUxUBLFragment,
            ShopUxLineWithMarginFragment
        )
}
