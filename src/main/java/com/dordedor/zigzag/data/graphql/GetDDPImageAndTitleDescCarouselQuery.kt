/*
 * Pairs the carousel query's string resource with an id; the dependencies getter builds a new
 * two-element set on every read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPImageAndTitleDescCarouselQuery(val id: String) : GraphResGraphQueries(R.string.query_ddp_image_and_title_desc_carousel) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            DDPHeaderFragment,
            DDPImageAndTitleDescCarouselItemFragment
        )
}
