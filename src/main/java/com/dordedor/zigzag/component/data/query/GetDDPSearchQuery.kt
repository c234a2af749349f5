/*
 * Builds the GraphQL request that reads ddp_search for a group, passing the id as group_id and
 * aliasing the field as result.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPSearchQuery(
    private val id: String,
) : GraphQueries(
    query = "query GetDDPSearch(${'$'}id: ID!) { result : ddp_search(group_id: ${'$'}id) { ...DDPSearch } }"
) {
    /**
     * Declares the single fragment that the query spreads.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPSearchFragment.INSTANCE
    )
}
