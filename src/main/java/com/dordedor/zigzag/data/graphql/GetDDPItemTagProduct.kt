/*
 * Keys the item tag product query resource by an item tag id and declares the single fragment it
 * depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPItemTagProduct(val itemTagId: String) : GraphResGraphQueries(R.string.query_ddp_item_tag_product) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            DDPItemTagRecommendShopListFragment
        )
}
