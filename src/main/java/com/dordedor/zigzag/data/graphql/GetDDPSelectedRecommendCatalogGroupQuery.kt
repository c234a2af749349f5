/*
 * Query keyed by one id, depending on one catalog carousel fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedRecommendCatalogGroupQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_selected_recommend_catalog_group) {

    /**
     * Element type is narrower than in sibling queries.
     */
    override val dependencies: Set<DDPCatalogCarouselSelectedFragment>
        get() = setOf(
            DDPCatalogCarouselSelectedFragment
        )
}
