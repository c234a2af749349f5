/*
 * Carries an id plus optional category and age filter ids for the carousel items query; data class
 * equality compares all three fields.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPMultilineCarouselItemsQuery(
    val id: String,
    val categoryId: String?,
    val ageFilterId: String?
) : GraphResGraphQueries(R.string.query_ddp_ranking_catalog_carousel_items) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPProductCardItemFragment,
            UxUBLFragment
        )
}
