/*
 * Declares a GraphQL query taking a shop id, with one fragment dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

/**
 * As a data class, instances with equal shopId compare equal.
 */
data class GetShopUxAllStoreHomeCategories(
    val shopId: String
) : GraphResGraphQueries(R.string.query_shop_ux_all_categories) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            ShopUxStoreHomeCategory,
        )
}
