/*
 * Holds the GraphQL query for one vertical image catalog carousel group, read under the alias
 * result through the fragment listed as its dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPCatalogCarouselImageVerticalGroupFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * In this raw string each $${"id"} renders as the literal text $id, so the id is declared as a
 * GraphQL variable rather than pasted into the query.
 */
internal data class GetDDPCatalogCarouselImageVerticalGroupQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPCatalogCarouselImageVerticalGroup($${"id"}: ID!) { result : ddp_image_catalog_carousel_vertical_group(id: $${"id"}) { ...DDPCatalogCarouselImageVerticalGroup } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselImageVerticalGroupFragment)
}
