/*
 * Declares a GraphQL query taking a shop id and a product id, with its text in its own string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetStoreHomeRecommendItemListQuery(
    val shopId: String?,
    val recommendSimilarProductId: String?,
) : GraphResGraphQueries(R.string.query_shop_ux_recommend_item_list) {
    /**
     * Lists five fragments; unlike the category list queries, it omits ShopUxUBLFragment.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            ShopUxProductCardItemFragment,
            ShopUxImageFragment,
            ShopUxTextFragment,
            ShopUxButtonFragment,
            ShopUxLineWithMarginFragment
        )
}
