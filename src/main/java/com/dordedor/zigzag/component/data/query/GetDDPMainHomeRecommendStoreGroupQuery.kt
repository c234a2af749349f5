/*
 * Queries the main home recommended store group by required id; the response field is aliased to
 * result, and its shape comes wholly from the one fragment in dependencies.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPMainHomeRecommendStoreGroupQuery(
    private val id: String
) : GraphQueries(
    """query GetDDPMainHomeRecommendStoreGroup(${'$'}id: ID!) { result: ddp_main_home_recommend_store_group(id: ${'$'}id) { ...MainHomeRecommendStoreGroup } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        MainHomeRecommendStoreGroupFragment.INSTANCE
    )
}
