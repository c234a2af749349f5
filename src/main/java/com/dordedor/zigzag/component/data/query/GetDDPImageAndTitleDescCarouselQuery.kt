/*
 * Wraps a GraphQL query that fetches an image-and-title-description carousel by its required id;
 * as a data class, two instances with the same id compare equal.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPImageAndTitleDescCarouselQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPImageAndTitleDescCarousel(${'$'}id: ID!) { result : ddp_image_and_title_desc_carousel(id : ${'$'}id) { ...DDPImageAndTitleDescCarousel } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPImageAndTitleDescCarouselFragment.INSTANCE)
}
