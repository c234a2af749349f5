/*
 * Holds a GraphQL query for an icon catalog carousel that takes a required id and a nullable
 * catalog product id, with its selection supplied wholly by one fragment.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPIconCatalogCarouselQuery(
    private val id: String,
    private val catalogProductId: String?,
    private val includeIconList: Boolean,
) : GraphQueries(
    """query GetDDPIconCatalogCarousel(${'$'}id: ID!, ${'$'}catalog_product_id: ID, ${'$'}include_icon_list: Boolean!) { result: ddp_icon_catalog_carousel(id: ${'$'}id, catalog_product_id: ${'$'}catalog_product_id) { ...DDPCatalogCarouselIcon } }"""
) {
    /**
     * Being a getter, this builds a new set on every read.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPCatalogCarouselIconFragment.INSTANCE
    )
}
