/*
 * Holds GraphQL text that selects short_slide_live_list for one id through the ShortSlide fragment
 * spread.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetShortSlideLiveListQuery(
    private val id: String,
) : GraphQueries(
    """
        query ShortSlideLiveList(${'$'}id: ID!) { result: short_slide_live_list(id: ${'$'}id) { ...ShortSlide } }
    """.trimIndent(),
) {
    /**
     * The text spreads ShortSlide without defining it, so the fragment is listed here.
     */
    override val dependencies: Set<GraphElements> get() = setOf(ShortSlideFragment.INSTANCE)
}
