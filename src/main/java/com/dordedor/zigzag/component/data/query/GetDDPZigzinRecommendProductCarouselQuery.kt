/*
 * Builds the GraphQL request for a recommend-product carousel, in which the optional category_id
 * variable feeds the selected_id argument.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * categoryId may be null because its variable is a nullable String, while id fills the required
 * ID!.
 */
internal data class GetDDPZigzinRecommendProductCarouselQuery(
    private val id: String, private val categoryId: String?
) : GraphQueries(
    query = "query GetDDPZigzinRecommendProductCarousel(${'$'}id: ID!, ${'$'}category_id: String) { result: ddp_zigzin_recommend_product_carousel(id: ${'$'}id, selected_id: ${'$'}category_id) { ...DDPZigzinRecommendProduct } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPZigzinRecommendProductFragment.INSTANCE
    )
}
