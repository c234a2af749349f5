/*
 * Builds the GraphQL request for a brand time-deal catalog carousel from its required id. It
 * aliases the field as result and reads it through the DDPCatalogCarouselBrandTimeDeal fragment.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPCatalogCarouselBrandTimeDealQuery(
    private val id: String
) : GraphQueries(
    "query GetDDPCatalogCarouselBrandTimeDeal(${'$'}id: ID!) { result: ddp_catalog_carousel_brand_time_deal(id: ${'$'}id) { ...DDPCatalogCarouselBrandTimeDeal } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPCatalogCarouselBrandTimeDealFragment.INSTANCE
    )
}
