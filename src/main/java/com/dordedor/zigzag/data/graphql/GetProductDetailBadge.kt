/*
 * Declares the badge query for one catalog product, depending only on the badge fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetProductDetailBadge(
    val catalogProductId: String
) : GraphResGraphQueries(R.string.query_product_detail_badge) {
    /**
     * The set is typed as GraphElements, matching the page info query, which also lists this
     * fragment.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        PdpBadgeFragment.INSTANCE
    )
}
