/*
 * Query keyed by shop id and nullable cursor, its text taken from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetStoreHomeStyleContentListQuery(val shopId: String, val cursor: String?) : GraphResGraphQueries(
    R.string.query_shop_style_contents_list
) {
    /**
     * Only ShopStyleContent is listed.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(ShopStyleContent)
    }
}
