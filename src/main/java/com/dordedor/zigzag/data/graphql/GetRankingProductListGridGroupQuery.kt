/*
 * Pairs a ranking grid-group query resource string with component, filter and user-segment values,
 * and names the one fragment it depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetRankingProductListGridGroupQuery(
    val componentId: String,
    val filterId: String?,
    val userSegmentId: String?
) : GraphResGraphQueries(R.string.query_ranking_product_list_grid_group) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(UxRankingProductListGridGroupFragment.INSTANCE)
    }
}
