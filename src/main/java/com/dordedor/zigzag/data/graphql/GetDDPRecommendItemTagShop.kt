/*
 * Takes an id and a nullable filterId for the recommend item tag shop query, and declares one
 * fragment as its dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPRecommendItemTagShop(
    val id: String,
    val filterId: String?
) : GraphResGraphQueries(R.string.query_ddp_recommend_item_tag_shop) {
    /**
     * Typed with the library's GraphElements rather than GraphResFragment.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            DDPRecommendItemTagShopFragment
        )
}
