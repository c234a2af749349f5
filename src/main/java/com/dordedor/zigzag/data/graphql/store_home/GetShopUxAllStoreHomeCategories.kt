/*
 * Holds the shop id for loading all store-home categories of one shop and passes a string resource
 * id to the base query class.
 */
package com.dordedor.zigzag.data.graphql.store_home

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.ShopUxStoreHomeCategoryFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetShopUxAllStoreHomeCategories(val shopId: String) :
    GraphResGraphQueries(R.string.query_shop_ux_all_categories) {
    /**
     * Each read returns a fresh set containing only the category fragment this query relies on.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            ShopUxStoreHomeCategoryFragment.INSTANCE,
        )
}
