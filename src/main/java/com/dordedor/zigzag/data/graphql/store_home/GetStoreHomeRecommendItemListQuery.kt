/*
 * Models the recommended-item list query for a shop, with a nullable recommendSimilarProductId.
 * The base class gets a string resource id, and dependencies names the five fragment objects the
 * query uses.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetStoreHomeRecommendItemListQuery(val shopId: String,
                                              val recommendSimilarProductId: String?) : GraphResGraphQueries(R.string.query_shop_ux_recommend_item_list) {

    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ShopUxProductCardItemFragment,
            ShopUxImageFragment,
            ShopUxTextFragment,
            ShopUxButtonFragment,
            ShopUxLineWithMarginFragment
        )
    }
}
