/*
 * Holds GraphQL text that selects a single short_slide for one id through the same ShortSlide
 * fragment spread.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetShortSlideQuery(
    private val id: String,
) : GraphQueries(
    """
        query GetShortSlide(${'$'}id: ID!) { result: short_slide(id: ${'$'}id) { ...ShortSlide } }
    """.trimIndent(),
) {
    /**
     * A new one-element set is built on each read, naming the fragment the text spreads but does
     * not define.
     */
    override val dependencies: Set<GraphElements> get() = setOf(ShortSlideFragment.INSTANCE)
}
