/*
 * Builds the GraphQL query text that fetches one daily-deal catalog carousel by id under the alias
 * result, and names the DDPCatalogCarouselBasic fragment its selection spreads as a dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPCatalogCarouselDailyDealQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPCatalogCarouselDailyDeal($${"id"}: ID!) { result : ddp_catalog_carousel_daily_deal(id: $${"id"}) { ...DDPCatalogCarouselBasic } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselBasicFragment.INSTANCE)
}
