/*
 * Holds one id for the query built on R.string.query_ddp_selected_catalog_carousel, which depends
 * only on DDPCatalogCarouselSelectedFragment, the same fragment
 * GetDDPSelectedRecommendCatalogGroupQuery uses.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPSelectedCatalogCarouselQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_selected_catalog_carousel) {

    override val dependencies: Set<DDPCatalogCarouselSelectedFragment>
        get() = setOf(DDPCatalogCarouselSelectedFragment.INSTANCE)
}
