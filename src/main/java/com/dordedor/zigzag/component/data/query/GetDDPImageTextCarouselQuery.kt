/*
 * Queries an image-text carousel by its required id and aliases the field as result; every
 * selected field comes from the single fragment named in dependencies.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPImageTextCarouselQuery(
    private val id: String
) : GraphQueries(
    """query GetDDPImageTextCarousel(${'$'}id: ID!) { result: ddp_image_text_carousel(id: ${'$'}id) { ...DDPImageTextCarousel } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPImageTextCarouselFragment.INSTANCE)
}
