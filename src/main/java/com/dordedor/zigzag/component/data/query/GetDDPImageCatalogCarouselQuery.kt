/*
 * Queries an image catalog carousel by required id; each ${'$'} in the text writes a literal
 * dollar, so Kotlin does not treat $id as a string template.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPImageCatalogCarouselQuery(
    private val id: String
) : GraphQueries(
    """query GetDDPImageCatalogCarousel(${'$'}id: ID!) { result: ddp_image_catalog_carousel(id: ${'$'}id){ ...DDPCatalogCarouselImage } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselImageFragment)
}
