/*
 * Queries a product recommendation group by id and aliases it to result; because dependencies is a
 * getter, it returns a new one-element set on each read.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPProductRecommendGroupQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPProductRecommendGroup(${'$'}id: ID!) { result : ddp_product_recommend_group(id: ${'$'}id) { ...DDPProductRecommendGroup } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPProductRecommendGroupFragment.INSTANCE
    )
}
