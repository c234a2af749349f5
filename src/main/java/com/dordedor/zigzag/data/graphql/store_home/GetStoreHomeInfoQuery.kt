/*
 * Models the store-home info query for one shop. A string resource id goes to
 * GraphResGraphQueries, and dependencies names eight fragment objects, including
 * ShopUxSellerGradeSummaryFragment, that the query relies on.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetStoreHomeInfoQuery(val shopId: String) : GraphResGraphQueries(R.string.query_shop_ux_info) {

    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ShopUxCommonColorFragment,
            ShopUxCommonTextFragment,
            ShopUxCommonImageUrlFragment,
            ShopUxUBLFragment,
            ShopUxButtonFragment,
            ShopUxCommonImageFragment,
            ShopUxCommonImageRatioFragment,
            ShopUxSellerGradeSummaryFragment
        )
    }
}
