/*
 * Defines the GraphQL query for one home time-deal catalog carousel by id, aliased to result and
 * selected through the DDPCatalogCarouselBrandTimeDeal fragment listed as its dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPHomeCatalogCarouselTimeDealQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPHomeCatalogCarouselTimeDeal($${"id"}: ID!) { result: ddp_home_catalog_carousel_time_deal(id: $${"id"}) { ...DDPCatalogCarouselBrandTimeDeal } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselBrandTimeDealFragment.INSTANCE)
}
