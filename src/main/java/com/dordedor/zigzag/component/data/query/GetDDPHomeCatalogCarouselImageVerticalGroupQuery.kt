/*
 * Defines the GraphQL query for a home vertical image catalog carousel group by id, returned as
 * result through the fragment declared as its dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPCatalogCarouselImageVerticalGroupFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * It spreads the same fragment as GetDDPCatalogCarouselImageVerticalGroupQuery but reads the
 * ddp_catalog_carousel_image_vertical_group root field instead.
 */
internal data class GetDDPHomeCatalogCarouselImageVerticalGroupQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPHomeCatalogCarouselImageVerticalGroup($${"id"}: ID!) { result : ddp_catalog_carousel_image_vertical_group(id: $${"id"}) { ...DDPCatalogCarouselImageVerticalGroup } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselImageVerticalGroupFragment)
}
